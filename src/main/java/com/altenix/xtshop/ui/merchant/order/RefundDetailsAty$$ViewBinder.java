/*
 * Binds the refund-details screen's views to a RefundDetailsAty with ButterKnife. bind finds each
 * id in source, casts it into its field, and routes taps on the cancel and alter views to
 * target.onClick; unbind clears the fields. A missing id makes findRequiredView throw, and the
 * quoted description names the field or method in that error.
 */
package com.altenix.xtshop.ui.merchant.order;

import android.view.View;

import butterknife.ButterKnife;

import com.altenix.xtshop.R;

public class RefundDetailsAty$$ViewBinder<T extends com.altenix.xtshop.ui.merchant.order.RefundDetailsAty> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
        view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
        target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
        view = finder.findRequiredView(source, R.id.tv_cause, "field 'tvCause'");
        target.tvCause = finder.castView(view, R.id.tv_cause, "field 'tvCause'");
        view = finder.findRequiredView(source, R.id.tv_good_price, "field 'tvGoodPrice'");
        target.tvGoodPrice = finder.castView(view, R.id.tv_good_price, "field 'tvGoodPrice'");
        view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
        target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
        view = finder.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onClick'");
        target.tvCancle = finder.castView(view, R.id.tv_cancle, "field 'tvCancle'");
        // Debounced like the alter listener, so a second tap on cancel arriving before the first
        // is handled is dropped and does not send a second cancel request.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_residue_time, "field 'tvResidueTime'");
        target.tvResidueTime = finder.castView(view, R.id.tv_residue_time, "field 'tvResidueTime'");
        view = finder.findRequiredView(source, R.id.ll_residue_time, "field 'llResidueTime'");
        target.llResidueTime = finder.castView(view, R.id.ll_residue_time, "field 'llResidueTime'");
        view = finder.findRequiredView(source, R.id.tv_msg, "field 'tvMsg'");
        target.tvMsg = finder.castView(view, R.id.tv_msg, "field 'tvMsg'");
        view = finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
        target.llBottom = finder.castView(view, R.id.ll_bottom, "field 'llBottom'");
        // The alter view has a click handler but no field. Nothing needs clearing for it in
        // unbind, and it is reached only through onClick's id switch.
        view = finder.findRequiredView(source, R.id.tv_alter, "method 'onClick'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.mToolbar = null;
        target.tvType = null;
        target.tvCause = null;
        target.tvGoodPrice = null;
        target.tvTime = null;
        target.tvCancle = null;
        target.tvResidueTime = null;
        target.llResidueTime = null;
        target.tvMsg = null;
        target.llBottom = null;
    }
}
