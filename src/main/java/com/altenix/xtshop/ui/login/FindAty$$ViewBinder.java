/*
 * Finds the find-password screen's toolbar, two buttons and two text fields, and stores them on a
 * FindAty target. Clicks on the verify and submit buttons both go to the target's single onClick,
 * which tells them apart by view id. unbind nulls every field that bind set.
 */
package com.altenix.xtshop.ui.login;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.altenix.xtshop.R;

import info.hoang8f.widget.FButton;

public class FindAty$$ViewBinder<T extends com.altenix.xtshop.ui.login.FindAty> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local view is reused for each lookup: the view is found, cast into its field, and then,
    // for buttons only, given a click listener.
    View view;
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.fbtn_submit, "field 'fbtnSubmit' and method 'onClick'");
    target.fbtnSubmit = finder.castView(view, R.id.fbtn_submit, "field 'fbtnSubmit'");
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a quick double tap does not fire onClick twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The verify button gets the same wiring. Because both buttons reach one onClick, any new
    // clickable id must also be handled in that method's switch.
    view = finder.findRequiredView(source, R.id.fbtn_verify, "field 'fbtnVerify' and method 'onClick'");
    target.fbtnVerify = finder.castView(view, R.id.fbtn_verify, "field 'fbtnVerify'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.et_code, "field 'etCode'");
    target.etCode = finder.castView(view, R.id.et_code, "field 'etCode'");
  }

  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.fbtnSubmit = null;
    target.fbtnVerify = null;
    target.etPhone = null;
    target.etCode = null;
  }
}
