/*
 * Wires the order-details screen's views to the fields of an OrderDetailsAty using ButterKnife.
 * bind looks up each view by resource id in source, casts it into the matching field, and attaches
 * click handling to three of them; unbind clears those fields again. bind needs the layout holding
 * all these ids to exist already. If any id is missing, findRequiredView throws, and the quoted
 * description names the field or method in that error. So a layout change that drops one of these
 * ids fails at bind time, not later when the field is used.
 */
package com.altenix.xtshop.ui.merchant.order;

import android.view.View;

import butterknife.ButterKnife;

import com.altenix.xtshop.R;

public class OrderDetailsAty$$ViewBinder<T extends com.altenix.xtshop.ui.merchant.order.OrderDetailsAty> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. Each pair of statements finds the view and then
        // casts it to the declared type of the target field, so a type mismatch between the layout
        // and the field shows up here.
        View view;
        view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
        view = finder.findRequiredView(source, R.id.tv_sipping, "field 'tvSipping' and method 'onClick'");
        target.tvSipping = finder.castView(view, R.id.tv_sipping, "field 'tvSipping'");
        // The shipping label forwards taps to target.onClick. ButterKnife's debouncing listener
        // drops a repeat tap that arrives before the first one has been handled, so a quick double
        // tap opens one screen, not two.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'onClick'");
        target.tvCopy = finder.castView(view, R.id.tv_copy, "field 'tvCopy'");
        // The copy label shares the same onClick, which tells the three clickable views apart by
        // view id.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
        target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
        view = finder.findRequiredView(source, R.id.tv_consignee, "field 'tvConsignee'");
        target.tvConsignee = finder.castView(view, R.id.tv_consignee, "field 'tvConsignee'");
        view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
        target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
        view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
        target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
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
        view = finder.findRequiredView(source, R.id.tv_refund, "field 'tvRefund' and method 'onClick'");
        target.tvRefund = finder.castView(view, R.id.tv_refund, "field 'tvRefund'");
        // The refund label is the third and last view that gets a listener; every other view here
        // is bound as a field only.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_name, "field 'llName'");
        target.llName = finder.castView(view, R.id.ll_name, "field 'llName'");
        view = finder.findRequiredView(source, R.id.tv_good_unit, "field 'tvGoodUnit'");
        target.tvGoodUnit = finder.castView(view, R.id.tv_good_unit, "field 'tvGoodUnit'");
    }

    @Override
    public void unbind(T target) {
        target.mToolbar = null;
        target.tvSipping = null;
        target.tvCopy = null;
        target.tvStatus = null;
        target.tvConsignee = null;
        target.tvPhone = null;
        target.tvAddress = null;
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
        target.tvRefund = null;
        target.llName = null;
        target.tvGoodUnit = null;
    }
}
