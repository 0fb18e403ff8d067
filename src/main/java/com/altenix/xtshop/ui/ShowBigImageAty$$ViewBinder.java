/*
 * Binds the full-screen image viewer's ViewPager by id on bind, and clears it on unbind.
 */
package com.altenix.xtshop.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.altenix.xtshop.R;

public class ShowBigImageAty$$ViewBinder<T extends com.altenix.xtshop.ui.ShowBigImageAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Stops with an error naming the quoted field if view_pager is missing from the layout.
    view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.view_pager, "field 'viewPager'");
  }

  @Override
  public void unbind(T target) {
    target.viewPager = null;
  }
}
