/*
 * Binds AddressAty's toolbar and address list by id, and routes taps on the add button to the
 * activity's onClick through a debounced listener. unbind clears only the two fields, because the
 * button is not kept in a field.
 */
package com.altenix.xtshop.ui.mine.person;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.altenix.xtshop.R;

public class AddressAty$$ViewBinder<T extends com.altenix.xtshop.ui.mine.person.AddressAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.fbtn_add, "method 'onClick'");
    // DebouncingOnClickListener ignores repeat taps until it re-enables itself on the next
    // main-thread post, so one quick double tap opens one add screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mToolbar = null;
    target.recyclerView = null;
  }
}
