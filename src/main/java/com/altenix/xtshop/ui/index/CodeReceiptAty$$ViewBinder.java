/*
 * Connects CodeReceiptAty's fields to the views in source and routes their clicks. bind finds each
 * required view by id and casts it into the target field. The save, history, enter and set-price
 * views also get a debouncing listener that calls target.onClick. Nine views are stored in fields,
 * and set-price gets only the listener. unbind nulls the nine fields and leaves the listeners on
 * their views.
 */
package com.altenix.xtshop.ui.index;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.altenix.xtshop.R;

import info.hoang8f.widget.FButton;

public class CodeReceiptAty$$ViewBinder<T extends CodeReceiptAty> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // castView checks the found view against the field's type and throws with this description on
    // a mismatch, for example if m_toolbar is not a support Toolbar.
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.iv_code, "field 'ivCode'");
    target.ivCode = finder.castView(view, R.id.iv_code, "field 'ivCode'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClick'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
    // Every listener calls the same target.onClick, so the activity tells the taps apart by view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_code, "field 'llCode'");
    target.llCode = finder.castView(view, R.id.ll_code, "field 'llCode'");
    view = finder.findRequiredView(source, R.id.tv_msg, "field 'tvMsg'");
    target.tvMsg = finder.castView(view, R.id.tv_msg, "field 'tvMsg'");
    view = finder.findRequiredView(source, R.id.fbtn_enter, "field 'fbtnEnter' and method 'onClick'");
    target.fbtnEnter = finder.castView(view, R.id.fbtn_enter, "field 'fbtnEnter'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_error, "field 'llError'");
    target.llError = finder.castView(view, R.id.ll_error, "field 'llError'");
    view = finder.findRequiredView(source, R.id.tv_shop_name, "field 'tvShopName'");
    target.tvShopName = finder.castView(view, R.id.tv_shop_name, "field 'tvShopName'");
    view = finder.findRequiredView(source, R.id.tv_history, "field 'tvHistory' and method 'onClick'");
    target.tvHistory = finder.castView(view, R.id.tv_history, "field 'tvHistory'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_set_price has no field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.tv_set_price, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.ivCode = null;
    target.tvSave = null;
    target.llCode = null;
    target.tvMsg = null;
    target.fbtnEnter = null;
    target.llError = null;
    target.tvShopName = null;
    target.tvHistory = null;
  }
}
