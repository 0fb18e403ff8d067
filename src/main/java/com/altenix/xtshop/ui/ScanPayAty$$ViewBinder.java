/*
 * Wires ScanPayAty's fourteen view fields to the views of its layout, routes clicks on four of
 * them to the activity's onClick, and releases the fields on unbind. bind repeats one pattern for
 * each field: it finds the view by id in source, casts it to the field's type and assigns it to
 * target. For each clickable view, the same found view also gets a listener. unbind nulls every
 * field that bind set, so bind must run before the fields are read and unbind only after the views
 * are no longer used.
 */
package com.altenix.xtshop.ui;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.altenix.xtshop.R;

import info.hoang8f.widget.FButton;

public class ScanPayAty$$ViewBinder<T extends ScanPayAty> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the layout lacks this id, so a missing
    // or renamed view breaks binding at start instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.imgv_balance, "field 'imgvBalance'");
    target.imgvBalance = finder.castView(view, R.id.imgv_balance, "field 'imgvBalance'");
    view = finder.findRequiredView(source, R.id.tv_balance, "field 'tvBalance'");
    target.tvBalance = finder.castView(view, R.id.tv_balance, "field 'tvBalance'");
    view = finder.findRequiredView(source, R.id.iv_balance, "field 'ivBalance'");
    target.ivBalance = finder.castView(view, R.id.iv_balance, "field 'ivBalance'");
    view = finder.findRequiredView(source, R.id.rl_balance, "field 'rlBalance' and method 'onClick'");
    target.rlBalance = finder.castView(view, R.id.rl_balance, "field 'rlBalance'");
    // The debouncing listener suppresses rapid repeat clicks, so a double tap on a payment option
    // or the confirm button reaches onClick once; each of the four listeners passes the clicked
    // view so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.imgv_zfb, "field 'imgvZfb'");
    target.imgvZfb = finder.castView(view, R.id.imgv_zfb, "field 'imgvZfb'");
    view = finder.findRequiredView(source, R.id.iv_zfb, "field 'ivZfb'");
    target.ivZfb = finder.castView(view, R.id.iv_zfb, "field 'ivZfb'");
    view = finder.findRequiredView(source, R.id.rl_zfb, "field 'rlZfb' and method 'onClick'");
    target.rlZfb = finder.castView(view, R.id.rl_zfb, "field 'rlZfb'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.imgv_weixin, "field 'imgvWeixin'");
    target.imgvWeixin = finder.castView(view, R.id.imgv_weixin, "field 'imgvWeixin'");
    view = finder.findRequiredView(source, R.id.iv_wx, "field 'ivWx'");
    target.ivWx = finder.castView(view, R.id.iv_wx, "field 'ivWx'");
    view = finder.findRequiredView(source, R.id.rl_wx, "field 'rlWx' and method 'onClick'");
    target.rlWx = finder.castView(view, R.id.rl_wx, "field 'rlWx'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fbtn_affirm_pay, "field 'fbtnAffirmPay' and method 'onClick'");
    target.fbtnAffirmPay = finder.castView(view, R.id.fbtn_affirm_pay, "field 'fbtnAffirmPay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_amount, "field 'etAmount'");
    target.etAmount = finder.castView(view, R.id.et_amount, "field 'etAmount'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
  }

  /**
   * Clears the same fourteen fields that bind assigned, so the activity no longer holds references
   * to its views.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.imgvBalance = null;
    target.tvBalance = null;
    target.ivBalance = null;
    target.rlBalance = null;
    target.imgvZfb = null;
    target.ivZfb = null;
    target.rlZfb = null;
    target.imgvWeixin = null;
    target.ivWx = null;
    target.rlWx = null;
    target.fbtnAffirmPay = null;
    target.etAmount = null;
    target.tvTitle = null;
  }
}
