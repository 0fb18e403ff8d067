/*
 * Connects ApplyForRefundAty's annotated view fields to the views in its layout and sends taps to
 * its onClick. bind looks up each view by id, casts it to the field's declared type and stores it
 * on the target. Three of the views (tvClassify, tvCause and fbtnSubmit) also get a click listener
 * that passes the tapped view to target.onClick, which switches on the view id. unbind only clears
 * the field references, so it belongs after bind.
 */
package com.altenix.xtshop.ui.merchant.order;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.altenix.xtshop.R;

public class ApplyForRefundAty$$ViewBinder<T extends com.altenix.xtshop.ui.merchant.order.ApplyForRefundAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The single view variable is reused for every lookup, and each listener is attached to
    // whichever view was found just before it.
    View view;
    // findRequiredView throws if the id is absent from source, and the quoted description names
    // the field in the error. A layout that drops one of these ids therefore fails at bind time
    // rather than later.
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.iv_good_head, "field 'ivGoodHead'");
    target.ivGoodHead = finder.castView(view, R.id.iv_good_head, "field 'ivGoodHead'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.tv_good_title, "field 'tvGoodTitle'");
    target.tvGoodTitle = finder.castView(view, R.id.tv_good_title, "field 'tvGoodTitle'");
    view = finder.findRequiredView(source, R.id.tv_classify, "field 'tvClassify' and method 'onClick'");
    target.tvClassify = finder.castView(view, R.id.tv_classify, "field 'tvClassify'");
    // DebouncingOnClickListener drops a second tap that arrives before the main thread has handled
    // the first, so a quick double tap does not reach onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_cause, "field 'tvCause' and method 'onClick'");
    target.tvCause = finder.castView(view, R.id.tv_cause, "field 'tvCause'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_refund_price, "field 'etRefundPrice'");
    target.etRefundPrice = finder.castView(view, R.id.et_refund_price, "field 'etRefundPrice'");
    view = finder.findRequiredView(source, R.id.et_refund_remark, "field 'etRefundRemark'");
    target.etRefundRemark = finder.castView(view, R.id.et_refund_remark, "field 'etRefundRemark'");
    view = finder.findRequiredView(source, R.id.fbtn_submit, "field 'fbtnSubmit' and method 'onClick'");
    target.fbtnSubmit = finder.castView(view, R.id.fbtn_submit, "field 'fbtnSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_refund_price, "field 'tvRefundPrice'");
    target.tvRefundPrice = finder.castView(view, R.id.tv_refund_price, "field 'tvRefundPrice'");
  }

  @Override
  public void unbind(T target) {
    // Only the field references are nulled; the click listeners set in bind stay on the views.
    target.mToolbar = null;
    target.ivGoodHead = null;
    target.tvPrice = null;
    target.tvNum = null;
    target.tvGoodTitle = null;
    target.tvClassify = null;
    target.tvCause = null;
    target.etRefundPrice = null;
    target.etRefundRemark = null;
    target.fbtnSubmit = null;
    target.tvRefundPrice = null;
  }
}
