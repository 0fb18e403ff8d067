/*
 * Binds SetPayPasswordAty's toolbar, phone field, code field, both password fields and the verify
 * button by id, and forwards verify and submit taps to the activity's onClick. The verify button
 * is kept as a field because the activity hands it to its countdown, while submit only gets a
 * listener. Each button gets its own debounced listener, and unbind nulls the six fields.
 */
package com.altenix.xtshop.ui.mine.person;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.altenix.xtshop.R;

public class SetPayPasswordAty$$ViewBinder<T extends com.altenix.xtshop.ui.mine.person.SetPayPasswordAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.et_code, "field 'etCode'");
    target.etCode = finder.castView(view, R.id.et_code, "field 'etCode'");
    view = finder.findRequiredView(source, R.id.et_pay_pwd, "field 'etPayPwd'");
    target.etPayPwd = finder.castView(view, R.id.et_pay_pwd, "field 'etPayPwd'");
    view = finder.findRequiredView(source, R.id.et_re_pay_pwd, "field 'etRePayPwd'");
    target.etRePayPwd = finder.castView(view, R.id.et_re_pay_pwd, "field 'etRePayPwd'");
    // The description names both uses, so a missing id reports the field and the click method
    // together.
    view = finder.findRequiredView(source, R.id.fbtn_verify, "field 'fbtnVerify' and method 'onClick'");
    target.fbtnVerify = finder.castView(view, R.id.fbtn_verify, "field 'fbtnVerify'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Submit has no field, so unbind clears nothing for it.
    view = finder.findRequiredView(source, R.id.fbtn_submit, "method 'onClick'");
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
    target.etPhone = null;
    target.etCode = null;
    target.fbtnVerify = null;
    target.etPayPwd = null;
    target.etRePayPwd = null;
  }
}
