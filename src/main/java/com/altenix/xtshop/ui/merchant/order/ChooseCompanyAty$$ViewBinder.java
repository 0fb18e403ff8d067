/*
 * Binds ChooseCompanyAty's toolbar and list view by id, casting each to its field type and failing
 * at bind time if an id is absent; unbind clears both references.
 */
package com.altenix.xtshop.ui.merchant.order;

import android.view.View;

import butterknife.ButterKnife;

import com.altenix.xtshop.R;

public class ChooseCompanyAty$$ViewBinder<T extends com.altenix.xtshop.ui.merchant.order.ChooseCompanyAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
  }

  @Override
  public void unbind(T target) {
    target.mToolbar = null;
    target.listview = null;
  }
}
