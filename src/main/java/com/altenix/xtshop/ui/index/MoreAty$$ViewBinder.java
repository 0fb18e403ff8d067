/*
 * Looks up the toolbar and grid view in a MoreAty layout and stores them on the target's fields,
 * then clears both fields again in unbind.
 */
package com.altenix.xtshop.ui.index;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.GridView;

import butterknife.ButterKnife;

import com.altenix.xtshop.R;

public class MoreAty$$ViewBinder<T extends com.altenix.xtshop.ui.index.MoreAty> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the id is absent, so a layout
    // without m_toolbar or grid_view cannot be bound.
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.grid_view, "field 'gridView'");
    target.gridView = finder.castView(view, R.id.grid_view, "field 'gridView'");
  }

  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.gridView = null;
  }
}
