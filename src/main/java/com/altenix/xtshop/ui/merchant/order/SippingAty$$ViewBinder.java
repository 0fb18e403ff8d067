/*
 * Wires the shipping screen's layout views into the matching fields of SippingAty and routes
 * clicks on three of those views to its single onClick method. bind looks up each id in source
 * through the finder, casts the result to the field's declared type and stores it on the target.
 * The express text, the tracking-number row and the submit button get debouncing listeners, and
 * the submit button is bound only for its click. unbind later clears every stored field, so bind
 * must run before any of those fields is used.
 */
package com.altenix.xtshop.ui.merchant.order;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.view.SimpleDraweeView;
import com.altenix.xtshop.R;

/**
 * T is bounded by SippingAty, so any subclass of it can be bound with this binder.
 */
public class SippingAty$$ViewBinder<T extends com.altenix.xtshop.ui.merchant.order.SippingAty> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local view is reused for every lookup, so each listener below attaches to the view
        // found just before it.
        View view;
        // findRequiredView reports an error when the id is missing from source, so a layout
        // without one of these ids fails at bind time and not later with a null field. The text is
        // only used to describe the field in that error.
        view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
        // castView infers the target type from the field being assigned, here Toolbar. Every later
        // pair follows the same pattern.
        target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
        view = finder.findRequiredView(source, R.id.radio_common, "field 'radioCommon'");
        target.radioCommon = finder.castView(view, R.id.radio_common, "field 'radioCommon'");
        view = finder.findRequiredView(source, R.id.radio_unneed, "field 'radioUnneed'");
        target.radioUnneed = finder.castView(view, R.id.radio_unneed, "field 'radioUnneed'");
        view = finder.findRequiredView(source, R.id.radio_self_lift, "field 'radioSelfLift'");
        target.radioSelfLift = finder.castView(view, R.id.radio_self_lift, "field 'radioSelfLift'");
        view = finder.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName'");
        target.tvUserName = finder.castView(view, R.id.tv_user_name, "field 'tvUserName'");
        view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
        target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
        view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
        target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
        view = finder.findRequiredView(source, R.id.tv_logistic, "field 'tvLogistic'");
        target.tvLogistic = finder.castView(view, R.id.tv_logistic, "field 'tvLogistic'");
        // The description names both the field and the method because this one view is stored and
        // also given a click listener.
        view = finder.findRequiredView(source, R.id.tv_express, "field 'tvExpress' and method 'onClick'");
        target.tvExpress = finder.castView(view, R.id.tv_express, "field 'tvExpress'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        // All three listeners forward to the same target.onClick, which chooses
                        // the action by the clicked view's id.
                        target.onClick(p0);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.iv_good_head, "field 'ivGoodHead'");
        target.ivGoodHead = finder.castView(view, R.id.iv_good_head, "field 'ivGoodHead'");
        view = finder.findRequiredView(source, R.id.tv_good_title, "field 'tvGoodTitle'");
        target.tvGoodTitle = finder.castView(view, R.id.tv_good_title, "field 'tvGoodTitle'");
        view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
        target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
        view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
        target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
        view = finder.findRequiredView(source, R.id.ll_logistic, "field 'llLogistic' and method 'onClick'");
        target.llLogistic = finder.castView(view, R.id.ll_logistic, "field 'llLogistic'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.ll_express, "field 'llExpress'");
        target.llExpress = finder.castView(view, R.id.ll_express, "field 'llExpress'");
        view = finder.findRequiredView(source, R.id.radio_group, "field 'radioGroup'");
        target.radioGroup = finder.castView(view, R.id.radio_group, "field 'radioGroup'");
        view = finder.findRequiredView(source, R.id.ll_address, "field 'llAddress'");
        target.llAddress = finder.castView(view, R.id.ll_address, "field 'llAddress'");
        view = finder.findRequiredView(source, R.id.tv_good_unit, "field 'tvGoodUnit'");
        target.tvGoodUnit = finder.castView(view, R.id.tv_good_unit, "field 'tvGoodUnit'");
        // tv_sipping is looked up only to attach a listener and has no field, so unbind has
        // nothing to clear for it.
        view = finder.findRequiredView(source, R.id.tv_sipping, "method 'onClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                }
        );
    }

    @Override
    public void unbind(T target) {
        // unbind nulls only the fields. The click listeners set in bind stay on the views.
        target.mToolbar = null;
        target.radioCommon = null;
        target.radioUnneed = null;
        target.radioSelfLift = null;
        target.tvUserName = null;
        target.tvPhone = null;
        target.tvAddress = null;
        target.tvLogistic = null;
        target.tvExpress = null;
        target.ivGoodHead = null;
        target.tvGoodTitle = null;
        target.tvPrice = null;
        target.tvNum = null;
        target.llLogistic = null;
        target.llExpress = null;
        target.radioGroup = null;
        target.llAddress = null;
        target.tvGoodUnit = null;
    }
}
