/*
 * Wires AffirmRechargeAty to its layout. bind looks up five views by id in the given source and
 * stores each in the matching field of the target. It also hooks the verify and submit buttons to
 * the target's single onClick. unbind clears the same five fields. bind must run once the layout
 * exists, and after unbind the target's fields are null, so the target must not use them.
 */
package com.altenix.xtshop.ui.mine;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.altenix.xtshop.R;

import info.hoang8f.widget.FButton;

public class AffirmRechargeAty$$ViewBinder<T extends AffirmRechargeAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, naming the quoted field, when the id is absent from the source.
    // castView fails when the view is not of the field's type.
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.et_code, "field 'etCode'");
    target.etCode = finder.castView(view, R.id.et_code, "field 'etCode'");
    view = finder.findRequiredView(source, R.id.fbtn_verify, "field 'fbtnVerify' and method 'onClick'");
    target.fbtnVerify = finder.castView(view, R.id.fbtn_verify, "field 'fbtnVerify'");
    // Both buttons share one handler, and onClick tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.fbtn_submit, "field 'fbtnSubmit' and method 'onClick'");
    target.fbtnSubmit = finder.castView(view, R.id.fbtn_submit, "field 'fbtnSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mToolbar = null;
    target.tvMoney = null;
    target.etCode = null;
    target.fbtnVerify = null;
    target.fbtnSubmit = null;
  }
}
