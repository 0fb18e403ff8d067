/*
 * ButterKnife view binder for OrderCenterAty. bind finds the toolbar, search box, radio group and
 * list by id, and findRequiredView fails at bind time if any of them is missing. No click handlers
 * are wired here, because the activity sets its listeners in initData. unbind nulls the four
 * fields.
 */
package com.altenix.xtshop.ui.merchant.order;

import android.view.View;

import butterknife.ButterKnife;

import com.altenix.xtshop.R;

/**
 * Binds toolbar, search box, status tabs and the order list by id.
 */
public class OrderCenterAty$$ViewBinder<T extends OrderCenterAty> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
    target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
    view = finder.findRequiredView(source, R.id.radio_group, "field 'radioGroup'");
    target.radioGroup = finder.castView(view, R.id.radio_group, "field 'radioGroup'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
  }

  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.etSearch = null;
    target.radioGroup = null;
    target.recyclerView = null;
  }
}
