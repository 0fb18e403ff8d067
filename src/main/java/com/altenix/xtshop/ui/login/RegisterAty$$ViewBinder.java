/*
 * Finds the registration screen's toolbar, verify and register buttons, and the name, phone, code
 * and referrer-phone fields, and stores them on a RegisterAty target. Both buttons are wired to
 * the target's single onClick, which tells them apart by view id. unbind nulls all seven fields.
 */
package com.altenix.xtshop.ui.login;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.altenix.xtshop.R;

import info.hoang8f.widget.FButton;

public class RegisterAty$$ViewBinder<T extends com.altenix.xtshop.ui.login.RegisterAty> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The local view is reused for each lookup. For a clickable view, the listener is attached
    // right after the cast, before the variable moves to the next id.
    View view;
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.fbtn_verify, "field 'fbtnVerify' and method 'onClick'");
    target.fbtnVerify = finder.castView(view, R.id.fbtn_verify, "field 'fbtnVerify'");
    // The debouncing listener drops a click that arrives before the previous one has finished, so
    // a double tap cannot send two code requests.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The four text fields get no listeners. They are only read inside onClick when the register
    // button is handled.
    view = finder.findRequiredView(source, R.id.et_user_name, "field 'etUserName'");
    target.etUserName = finder.castView(view, R.id.et_user_name, "field 'etUserName'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.et_code, "field 'etCode'");
    target.etCode = finder.castView(view, R.id.et_code, "field 'etCode'");
    view = finder.findRequiredView(source, R.id.et_tjr_phone, "field 'etTjrPhone'");
    target.etTjrPhone = finder.castView(view, R.id.et_tjr_phone, "field 'etTjrPhone'");
    // The register button shares onClick with the verify button, so a new clickable id also needs
    // a case in that method's switch.
    view = finder.findRequiredView(source, R.id.fbtn_register, "field 'fbtnRegister' and method 'onClick'");
    target.fbtnRegister = finder.castView(view, R.id.fbtn_register, "field 'fbtnRegister'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.fbtnVerify = null;
    target.etUserName = null;
    target.etPhone = null;
    target.etCode = null;
    target.etTjrPhone = null;
    target.fbtnRegister = null;
  }
}
