/*
 * Binds the toolbar, enter button and price field of CodeSetPriceAty's layout to the activity's
 * fields, and sends clicks on the enter button to the activity's onClick. unbind clears those same
 * three fields.
 */
package com.altenix.xtshop.ui.index;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.altenix.xtshop.R;

import info.hoang8f.widget.FButton;

public class CodeSetPriceAty$$ViewBinder<T extends CodeSetPriceAty> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    // findRequiredView fails when this id is absent from the source view; the description string
    // is only used to word that failure.
    view = finder.findRequiredView(source, R.id.fbtn_enter, "field 'fbtnEnter' and method 'onClick'");
    target.fbtnEnter = finder.castView(view, R.id.fbtn_enter, "field 'fbtnEnter'");
    // The debouncing listener drops repeated clicks that arrive in quick succession, so one tap
    // submits the price once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_price, "field 'etPrice'");
    target.etPrice = finder.castView(view, R.id.et_price, "field 'etPrice'");
  }

  /**
   * Only the field references are cleared; the click listener stays attached to the view.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.fbtnEnter = null;
    target.etPrice = null;
  }
}
