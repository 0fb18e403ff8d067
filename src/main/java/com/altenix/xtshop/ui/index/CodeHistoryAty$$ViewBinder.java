/*
 * Binds the payment history screen's toolbar and RecyclerView into the activity's fields, and
 * clears them on unbind.
 */
package com.altenix.xtshop.ui.index;

import android.view.View;

import butterknife.ButterKnife;

import com.altenix.xtshop.R;

public class CodeHistoryAty$$ViewBinder<T extends com.altenix.xtshop.ui.index.CodeHistoryAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
  }

  @Override
  public void unbind(T target) {
    // After unbind both fields are null, so nothing may touch them later.
    target.mToolbar = null;
    target.recyclerView = null;
  }
}
