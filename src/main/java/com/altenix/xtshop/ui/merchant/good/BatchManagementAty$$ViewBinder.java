/*
 * ButterKnife view binder for BatchManagementAty. bind looks up the toolbar and the goods list,
 * and findRequiredView fails at bind time if a layout lacks one of these ids. The up, down and
 * delete buttons all route to the single onClick, which tells them apart by view id. unbind clears
 * only the two view fields.
 */
package com.altenix.xtshop.ui.merchant.good;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.altenix.xtshop.R;

/**
 * Binds toolbar and goods list by id and wires the three batch actions to the activity's onClick.
 */
public class BatchManagementAty$$ViewBinder<T extends BatchManagementAty> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.tv_up, "method 'onClick'");
    // The debouncing listener keeps a quick double tap from calling onClick twice and sending the
    // same batch request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_down, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_delete, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the fields are cleared; the click listeners stay on the views.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.recyclerView = null;
  }
}
