/*
 * Binds the message screen's toolbar and ListView by id, and clears both on unbind.
 */
package com.altenix.xtshop.ui.index;

import android.view.View;

import butterknife.ButterKnife;

import com.altenix.xtshop.R;

public class MessageAty$$ViewBinder<T extends com.altenix.xtshop.ui.index.MessageAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    // MessageAty.initData gives this ListView its title adapter and item click listener.
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
  }

  @Override
  public void unbind(T target) {
    target.mToolbar = null;
    target.listview = null;
  }
}
