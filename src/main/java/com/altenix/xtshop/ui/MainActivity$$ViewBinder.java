/*
 * Binds the main screen's tab RadioGroup and the merchant RadioButton into the activity's fields,
 * and nulls both on unbind.
 */
package com.altenix.xtshop.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.altenix.xtshop.R;

public class MainActivity$$ViewBinder<T extends com.altenix.xtshop.ui.MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.radio_group, "field 'radioGroup'");
    target.radioGroup = finder.castView(view, R.id.radio_group, "field 'radioGroup'");
    view = finder.findRequiredView(source, R.id.radiobtn_cart, "field 'radiobtnCart'");
    target.radiobtnCart = finder.castView(view, R.id.radiobtn_cart, "field 'radiobtnCart'");
  }

  @Override
  public void unbind(T target) {
    // Dropping these references means the activity no longer holds views from the old layout.
    target.radioGroup = null;
    target.radiobtnCart = null;
  }
}
