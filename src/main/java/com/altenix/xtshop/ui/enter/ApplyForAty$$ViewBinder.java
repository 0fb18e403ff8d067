/*
 * Attaches ApplyForAty's view fields and click handling to an inflated layout, and detaches the
 * fields again. bind looks up each layout id through the supplied finder, casts the view to the
 * field's declared type and stores it on the target. Five of the ids also get a listener that
 * forwards the clicked view to target.onClick, where the id selects the action. unbind clears the
 * same seventeen fields that bind fills.
 */
package com.altenix.xtshop.ui.enter;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.altenix.xtshop.R;

import info.hoang8f.widget.FButton;

public class ApplyForAty$$ViewBinder<T extends ApplyForAty> implements ButterKnife.ViewBinder<T> {
  /**
   * The fields are filled in the order they are looked up, so a missing id fails at the first
   * lookup that needs it and the later fields stay unset. The source argument is passed through to
   * the finder untouched.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent. The quoted text names the field in that error,
    // and castView reuses it if the view's type does not match the field.
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.et_merchant_name, "field 'etMerchantName'");
    target.etMerchantName = finder.castView(view, R.id.et_merchant_name, "field 'etMerchantName'");
    view = finder.findRequiredView(source, R.id.et_credit_code, "field 'etCreditCode'");
    target.etCreditCode = finder.castView(view, R.id.et_credit_code, "field 'etCreditCode'");
    view = finder.findRequiredView(source, R.id.radio_firm, "field 'radioFirm'");
    target.radioFirm = finder.castView(view, R.id.radio_firm, "field 'radioFirm'");
    view = finder.findRequiredView(source, R.id.radio_unit, "field 'radioUnit'");
    target.radioUnit = finder.castView(view, R.id.radio_unit, "field 'radioUnit'");
    view = finder.findRequiredView(source, R.id.radio_group, "field 'radioGroup'");
    target.radioGroup = finder.castView(view, R.id.radio_group, "field 'radioGroup'");
    // The description names both the field and the onClick method because this one view is stored
    // and also given a listener.
    view = finder.findRequiredView(source, R.id.tv_industry_classify, "field 'tvIndustryClassify' and method 'onClick'");
    target.tvIndustryClassify = finder.castView(view, R.id.tv_industry_classify, "field 'tvIndustryClassify'");
    // DebouncingOnClickListener drops a click that arrives while an earlier click is still being
    // handled. A fast double tap on the submit button therefore reaches onClick once, not twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        // p0 is the clicked view. ApplyForAty.onClick switches on its id, so the same handler can
        // serve all five listeners.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_promise, "field 'ivPromise'");
    target.ivPromise = finder.castView(view, R.id.iv_promise, "field 'ivPromise'");
    view = finder.findRequiredView(source, R.id.ll_promise, "field 'llPromise' and method 'onClick'");
    target.llPromise = finder.castView(view, R.id.ll_promise, "field 'llPromise'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.tv_location, "field 'tvLocation' and method 'onClick'");
    target.tvLocation = finder.castView(view, R.id.tv_location, "field 'tvLocation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_details_address, "field 'etDetailsAddress'");
    target.etDetailsAddress = finder.castView(view, R.id.et_details_address, "field 'etDetailsAddress'");
    view = finder.findRequiredView(source, R.id.fbtn_enter, "field 'fbtnEnter' and method 'onClick'");
    target.fbtnEnter = finder.castView(view, R.id.fbtn_enter, "field 'fbtnEnter'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
    target.etName = finder.castView(view, R.id.et_name, "field 'etName'");
    view = finder.findRequiredView(source, R.id.et_closing, "field 'etClosing'");
    target.etClosing = finder.castView(view, R.id.et_closing, "field 'etClosing'");
    view = finder.findRequiredView(source, R.id.et_wq, "field 'etWq'");
    target.etWq = finder.castView(view, R.id.et_wq, "field 'etWq'");
    view = finder.findRequiredView(source, R.id.et_tjr, "field 'etTjr'");
    target.etTjr = finder.castView(view, R.id.et_tjr, "field 'etTjr'");
    // tv_undertaking has no field on the target. It is looked up only so it can be given a click
    // listener, and unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.tv_undertaking, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the field references are cleared. The click listeners stay on the views and still hold
   * the target, so clicks after unbind are still forwarded to onClick.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.etMerchantName = null;
    target.etCreditCode = null;
    target.radioFirm = null;
    target.radioUnit = null;
    target.radioGroup = null;
    target.tvIndustryClassify = null;
    target.ivPromise = null;
    target.llPromise = null;
    target.etPhone = null;
    target.tvLocation = null;
    target.etDetailsAddress = null;
    target.fbtnEnter = null;
    target.etName = null;
    target.etClosing = null;
    target.etWq = null;
    target.etTjr = null;
  }
}
