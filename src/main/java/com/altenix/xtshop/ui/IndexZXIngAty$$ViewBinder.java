/*
 * Looks up the scanner screen's toolbar by id when the activity's views are bound, and clears the
 * reference on unbind.
 */
package com.altenix.xtshop.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.altenix.xtshop.R;

public class IndexZXIngAty$$ViewBinder<T extends com.altenix.xtshop.ui.IndexZXIngAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView stops with an error naming the quoted field if the layout has no m_toolbar.
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
  }

  @Override
  public void unbind(T target) {
    target.mToolbar = null;
  }
}
