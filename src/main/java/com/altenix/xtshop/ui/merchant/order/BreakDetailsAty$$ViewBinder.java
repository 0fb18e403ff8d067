/*
 * Binds BreakDetailsAty's toolbar, tab layout and recycler view by id, casting each to its field
 * type. findRequiredView fails at bind time if an id is missing. unbind clears the three
 * references and has no listeners to detach.
 */
package com.altenix.xtshop.ui.merchant.order;

import android.view.View;

import butterknife.ButterKnife;

import com.altenix.xtshop.R;

public class BreakDetailsAty$$ViewBinder<T extends com.altenix.xtshop.ui.merchant.order.BreakDetailsAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tab_layout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.mToolbar = null;
    target.tabLayout = null;
    target.recyclerView = null;
  }
}
