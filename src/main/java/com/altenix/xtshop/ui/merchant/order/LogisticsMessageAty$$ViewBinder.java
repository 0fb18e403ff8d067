/*
 * ButterKnife view binder for LogisticsMessageAty. bind finds the four views by id, and
 * findRequiredView fails at bind time if any of them is missing. castView casts each view to its
 * field's type. No click handlers are set, and unbind nulls the four fields.
 */
package com.altenix.xtshop.ui.merchant.order;

import android.view.View;

import butterknife.ButterKnife;

import com.altenix.xtshop.R;

/**
 * Binds toolbar, courier name, tracking number and the timeline list by id.
 */
public class LogisticsMessageAty$$ViewBinder<T extends LogisticsMessageAty> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_no, "field 'tvNo'");
    target.tvNo = finder.castView(view, R.id.tv_no, "field 'tvNo'");
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
  }

  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.tvName = null;
    target.tvNo = null;
    target.listview = null;
  }
}
