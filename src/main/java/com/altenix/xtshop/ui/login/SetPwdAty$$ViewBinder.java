/*
 * Looks up each SetPwdAty view by id, casts it into the matching activity field, and routes clicks
 * on the confirm button to the activity's onClick through a debounced listener. unbind nulls the
 * same four fields so the activity no longer holds the views.
 */
package com.altenix.xtshop.ui.login;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.altenix.xtshop.R;

import info.hoang8f.widget.FButton;

public class SetPwdAty$$ViewBinder<T extends SetPwdAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.et_password, "field 'etPassword'");
    target.etPassword = finder.castView(view, R.id.et_password, "field 'etPassword'");
    view = finder.findRequiredView(source, R.id.et_re_password, "field 'etRePassword'");
    target.etRePassword = finder.castView(view, R.id.et_re_password, "field 'etRePassword'");
    // The description names both the field and the click method, so a failed lookup reports every
    // binding that depends on this one view.
    view = finder.findRequiredView(source, R.id.fbtn_confirm, "field 'fbtnConfirm' and method 'onClick'");
    target.fbtnConfirm = finder.castView(view, R.id.fbtn_confirm, "field 'fbtnConfirm'");
    // The listener is attached to the same view just cast into fbtnConfirm, so the field and the
    // click handler always refer to one button.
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
    target.etPassword = null;
    target.etRePassword = null;
    target.fbtnConfirm = null;
  }
}
