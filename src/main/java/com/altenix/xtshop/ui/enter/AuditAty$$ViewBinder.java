/*
 * Binds AuditAty's toolbar and enter button to views in its layout, and unbind clears both fields.
 * Unlike ApplyForTwoAty's binder, it attaches no click listener to the button.
 */
package com.altenix.xtshop.ui.enter;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.altenix.xtshop.R;

import info.hoang8f.widget.FButton;

public class AuditAty$$ViewBinder<T extends AuditAty> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    // findRequiredView fails if the layout lacks this id, and the quoted text names the field in
    // that failure.
    view = finder.findRequiredView(source, R.id.fbtn_enter, "field 'fbtnEnter'");
    target.fbtnEnter = finder.castView(view, R.id.fbtn_enter, "field 'fbtnEnter'");
  }

  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.fbtnEnter = null;
  }
}
