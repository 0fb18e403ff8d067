/*
 * Finds the login screen's phone and password fields, login button, and register and find-password
 * links, and stores them on a LoginAty target. The button and both text links are wired to the
 * target's one onClick, which dispatches on view id. unbind nulls all five fields.
 */
package com.altenix.xtshop.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.altenix.xtshop.R;

import info.hoang8f.widget.FButton;

public class LoginAty$$ViewBinder<T extends com.altenix.xtshop.ui.login.LoginAty> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The same local view is reused for each lookup, so a listener is attached right after each
    // cast, before the variable is overwritten.
    View view;
    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.et_password, "field 'etPassword'");
    target.etPassword = finder.castView(view, R.id.et_password, "field 'etPassword'");
    view = finder.findRequiredView(source, R.id.fbtn_login, "field 'fbtnLogin' and method 'onClick'");
    target.fbtnLogin = finder.castView(view, R.id.fbtn_login, "field 'fbtnLogin'");
    // The debouncing listener ignores a click that comes before the previous one has finished,
    // which keeps a double tap from sending two login requests.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The register link is a TextView but takes clicks the same way. Its listener is set on the
    // found view, so it fires even though the field is typed TextView.
    view = finder.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onClick'");
    target.tvRegister = finder.castView(view, R.id.tv_register, "field 'tvRegister'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The find-password link reaches the same onClick as the others, so a new clickable id must
    // also be added to that method's switch.
    view = finder.findRequiredView(source, R.id.tv_find_pwd, "field 'tvFindPwd' and method 'onClick'");
    target.tvFindPwd = finder.castView(view, R.id.tv_find_pwd, "field 'tvFindPwd'");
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
    target.etPhone = null;
    target.etPassword = null;
    target.fbtnLogin = null;
    target.tvRegister = null;
    target.tvFindPwd = null;
  }
}
