/*
 * Binds WebLoadAty's toolbar and web view fields to the views with ids m_toolbar and webview,
 * fails at bind time if either is missing, and clears both fields on unbind.
 */
package com.altenix.xtshop.ui;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.altenix.xtshop.R;

public class WebLoadAty$$ViewBinder<T extends WebLoadAty> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.webview, "field 'webview'");
    target.webview = finder.castView(view, R.id.webview, "field 'webview'");
  }

  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.webview = null;
  }
}
