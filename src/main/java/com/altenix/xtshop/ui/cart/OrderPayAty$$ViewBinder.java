/*
 * Wires the views of the order payment screen into an OrderPayAty. bind looks up each required
 * view by resource id in source, casts it to the field's type and stores it on the target. It then
 * attaches click listeners to the confirm button and the three payment rows, each forwarding to
 * target.onClick. unbind clears the same ten view fields, so bind must have run before the
 * activity reads any of them.
 */
package com.altenix.xtshop.ui.cart;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.altenix.xtshop.R;

import info.hoang8f.widget.FButton;

public class OrderPayAty$$ViewBinder<T extends com.altenix.xtshop.ui.cart.OrderPayAty> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the given description text if the layout lacks an id, so every
   * view listed here must exist in the inflated layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.imgv_balance, "field 'imgvBalance'");
    target.imgvBalance = finder.castView(view, R.id.imgv_balance, "field 'imgvBalance'");
    view = finder.findRequiredView(source, R.id.imgv_zfb, "field 'imgvZfb'");
    target.imgvZfb = finder.castView(view, R.id.imgv_zfb, "field 'imgvZfb'");
    view = finder.findRequiredView(source, R.id.imgv_weixin, "field 'imgvWeixin'");
    target.imgvWeixin = finder.castView(view, R.id.imgv_weixin, "field 'imgvWeixin'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_balance, "field 'tvBalance'");
    target.tvBalance = finder.castView(view, R.id.tv_balance, "field 'tvBalance'");
    view = finder.findRequiredView(source, R.id.iv_balance, "field 'ivBalance'");
    target.ivBalance = finder.castView(view, R.id.iv_balance, "field 'ivBalance'");
    view = finder.findRequiredView(source, R.id.iv_zfb, "field 'ivZfb'");
    target.ivZfb = finder.castView(view, R.id.iv_zfb, "field 'ivZfb'");
    view = finder.findRequiredView(source, R.id.iv_wx, "field 'ivWx'");
    target.ivWx = finder.castView(view, R.id.iv_wx, "field 'ivWx'");
    // The confirm button is both stored in a field and given a listener, so its description names
    // both the field and the method.
    view = finder.findRequiredView(source, R.id.fbtn_affirm_pay, "field 'fbtnAffirmPay' and method 'onClick'");
    target.fbtnAffirmPay = finder.castView(view, R.id.fbtn_affirm_pay, "field 'fbtnAffirmPay'");
    // DebouncingOnClickListener suppresses rapid repeated clicks, and each listener passes the
    // clicked view on so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // The three payment rows get no field, only a listener; their ids tell onClick which payment
    // type to select.
    view = finder.findRequiredView(source, R.id.rl_balance, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_zfb, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_wx, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the view fields are cleared; the click listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.imgvBalance = null;
    target.imgvZfb = null;
    target.imgvWeixin = null;
    target.tvPrice = null;
    target.tvBalance = null;
    target.ivBalance = null;
    target.ivZfb = null;
    target.ivWx = null;
    target.fbtnAffirmPay = null;
  }
}
