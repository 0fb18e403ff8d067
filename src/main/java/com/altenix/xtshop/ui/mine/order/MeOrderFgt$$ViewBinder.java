/*
 * Attaches MeOrderFgt's recycler view by id when its view is bound, and nulls the field on unbind
 * so the fragment drops the view.
 */
package com.altenix.xtshop.ui.mine.order;

import android.view.View;

import butterknife.ButterKnife;

import com.altenix.xtshop.R;

/**
 * Binds the order list by id.
 */
public class MeOrderFgt$$ViewBinder<T extends MeOrderFgt> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
  }

  @Override public void unbind(T target) {
    target.recyclerView = null;
  }
}
