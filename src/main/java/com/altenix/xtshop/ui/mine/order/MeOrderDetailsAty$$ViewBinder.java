/*
 * Connects the twenty view fields of MeOrderDetailsAty to views found by id in the given source,
 * and routes clicks on the logistics text view to the activity's onClick. bind runs the lookups in
 * sequence, and each one is a required lookup whose failure names the field in its message. Every
 * view is cast to the declared type of its field, including the image view and the LinearLayout.
 * unbind nulls all twenty fields, so the activity keeps no view references through them
 * afterwards.
 */
package com.altenix.xtshop.ui.mine.order;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.view.SimpleDraweeView;
import com.altenix.xtshop.R;

public class MeOrderDetailsAty$$ViewBinder<T extends MeOrderDetailsAty> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
    view = finder.findRequiredView(source, R.id.tv_consignee, "field 'tvConsignee'");
    target.tvConsignee = finder.castView(view, R.id.tv_consignee, "field 'tvConsignee'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    // llName is bound as a LinearLayout so the activity can hide the whole consignee row, not just
    // a text view.
    view = finder.findRequiredView(source, R.id.ll_name, "field 'llName'");
    target.llName = finder.castView(view, R.id.ll_name, "field 'llName'");
    view = finder.findRequiredView(source, R.id.iv_good_head, "field 'ivGoodHead'");
    target.ivGoodHead = finder.castView(view, R.id.iv_good_head, "field 'ivGoodHead'");
    view = finder.findRequiredView(source, R.id.tv_good_title, "field 'tvGoodTitle'");
    target.tvGoodTitle = finder.castView(view, R.id.tv_good_title, "field 'tvGoodTitle'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_unit, "field 'tvUnit'");
    target.tvUnit = finder.castView(view, R.id.tv_unit, "field 'tvUnit'");
    view = finder.findRequiredView(source, R.id.tv_good_price, "field 'tvGoodPrice'");
    target.tvGoodPrice = finder.castView(view, R.id.tv_good_price, "field 'tvGoodPrice'");
    view = finder.findRequiredView(source, R.id.tv_freight, "field 'tvFreight'");
    target.tvFreight = finder.castView(view, R.id.tv_freight, "field 'tvFreight'");
    view = finder.findRequiredView(source, R.id.tv_actual_price, "field 'tvActualPrice'");
    target.tvActualPrice = finder.castView(view, R.id.tv_actual_price, "field 'tvActualPrice'");
    view = finder.findRequiredView(source, R.id.tv_order_sn, "field 'tvOrderSn'");
    target.tvOrderSn = finder.castView(view, R.id.tv_order_sn, "field 'tvOrderSn'");
    view = finder.findRequiredView(source, R.id.tv_create_time, "field 'tvCreateTime'");
    target.tvCreateTime = finder.castView(view, R.id.tv_create_time, "field 'tvCreateTime'");
    view = finder.findRequiredView(source, R.id.tv_pay_time, "field 'tvPayTime'");
    target.tvPayTime = finder.castView(view, R.id.tv_pay_time, "field 'tvPayTime'");
    view = finder.findRequiredView(source, R.id.tv_sipping_time, "field 'tvSippingTime'");
    target.tvSippingTime = finder.castView(view, R.id.tv_sipping_time, "field 'tvSippingTime'");
    view = finder.findRequiredView(source, R.id.tv_finish_time, "field 'tvFinishTime'");
    target.tvFinishTime = finder.castView(view, R.id.tv_finish_time, "field 'tvFinishTime'");
    // The description names both the field and the onClick method because this one view feeds a
    // field and a listener.
    view = finder.findRequiredView(source, R.id.tv_sipping, "field 'tvSipping' and method 'onClick'");
    target.tvSipping = finder.castView(view, R.id.tv_sipping, "field 'tvSipping'");
    // DebouncingOnClickListener drops repeat clicks that arrive before the previous one has been
    // let through, so a fast double tap opens the logistics screen once; the clicked view is
    // forwarded, and onClick switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Looked up after the click wiring and reusing the same local view variable, which is why the
    // listener is attached before view is overwritten.
    view = finder.findRequiredView(source, R.id.tv_good_unit, "field 'tvGoodUnit'");
    target.tvGoodUnit = finder.castView(view, R.id.tv_good_unit, "field 'tvGoodUnit'");
  }

  /**
   * Only fields are cleared; the click listener attached in bind is not removed here.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.tvStatus = null;
    target.tvConsignee = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.llName = null;
    target.ivGoodHead = null;
    target.tvGoodTitle = null;
    target.tvPrice = null;
    target.tvUnit = null;
    target.tvGoodPrice = null;
    target.tvFreight = null;
    target.tvActualPrice = null;
    target.tvOrderSn = null;
    target.tvCreateTime = null;
    target.tvPayTime = null;
    target.tvSippingTime = null;
    target.tvFinishTime = null;
    target.tvSipping = null;
    target.tvGoodUnit = null;
  }
}
