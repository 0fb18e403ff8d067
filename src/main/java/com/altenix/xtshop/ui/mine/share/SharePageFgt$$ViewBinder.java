/*
 * Attaches SharePageFgt's list and pull-to-refresh frame by id for any subclass, since the type
 * parameter accepts every SharePageFgt, and clears both on unbind.
 */
package com.altenix.xtshop.ui.mine.share;

import android.view.View;

import butterknife.ButterKnife;

import com.altenix.xtshop.R;

/**
 * Binds the list and its pull-to-refresh frame by id.
 */
public class SharePageFgt$$ViewBinder<T extends SharePageFgt> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.ptr_layout, "field 'ptrLayout'");
    target.ptrLayout = finder.castView(view, R.id.ptr_layout, "field 'ptrLayout'");
  }

  @Override public void unbind(T target) {
    target.recyclerView = null;
    target.ptrLayout = null;
  }
}
