/*
 * Binds HelpAty's toolbar, text field and submit button from source as a ButterKnife.ViewBinder,
 * routes submit clicks through a debouncing listener to target.onClick, and nulls all three fields
 * in unbind.
 */
package com.altenix.xtshop.ui.merchant;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.altenix.xtshop.R;

import info.hoang8f.widget.FButton;

public class HelpAty$$ViewBinder<T extends HelpAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.et_content, "field 'etContent'");
    target.etContent = finder.castView(view, R.id.et_content, "field 'etContent'");
    // Only the submit button gets a listener; findRequiredView throws if its id is missing from
    // source.
    view = finder.findRequiredView(source, R.id.fbtn_submit, "field 'fbtnSubmit' and method 'onClick'");
    target.fbtnSubmit = finder.castView(view, R.id.fbtn_submit, "field 'fbtnSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Mirrors bind, so target no longer references any of the three views.
    target.mToolbar = null;
    target.etContent = null;
    target.fbtnSubmit = null;
  }
}
