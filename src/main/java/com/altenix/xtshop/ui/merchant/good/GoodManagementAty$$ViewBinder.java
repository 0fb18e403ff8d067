/*
 * Wires the shop goods screen to its layout. bind looks up each of fifteen views by id in source,
 * casts it to the type of the matching field on the target and stores it there. It also gives the
 * three sort headers and the two action rows click listeners that all forward to the target's
 * onClick. unbind clears the same fifteen fields so the target stops holding the views, and bind
 * has to run before the target uses any of them.
 */
package com.altenix.xtshop.ui.merchant.good;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.altenix.xtshop.R;

/**
 * The type bound T lets any subclass of the goods screen reuse this binding, as long as its layout
 * carries every id looked up below.
 */
public class GoodManagementAty$$ViewBinder<T extends GoodManagementAty> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, and each listener attaches to whatever view it
        // holds at that moment, so a field's lookup, cast and listener must stay together in that
        // order.
        View view;
        // findRequiredView fails with an exception naming the field when the id is absent, so a
        // layout missing any of these ids cannot be bound at all; the description string only
        // feeds that message.
        view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
        view = finder.findRequiredView(source, R.id.radio_group, "field 'radioGroup'");
        target.radioGroup = finder.castView(view, R.id.radio_group, "field 'radioGroup'");
        view = finder.findRequiredView(source, R.id.radio_on_offer, "field 'radioOnOffer'");
        target.radioOnOffer = finder.castView(view, R.id.radio_on_offer, "field 'radioOnOffer'");
        view = finder.findRequiredView(source, R.id.radio_removed, "field 'radioRemoved'");
        target.radioRemoved = finder.castView(view, R.id.radio_removed, "field 'radioRemoved'");
        view = finder.findRequiredView(source, R.id.radio_check, "field 'radioCheck'");
        target.radioCheck = finder.castView(view, R.id.radio_check, "field 'radioCheck'");
        view = finder.findRequiredView(source, R.id.radio_check_failure, "field 'radioCheckFailure'");
        target.radioCheckFailure = finder.castView(view, R.id.radio_check_failure, "field 'radioCheckFailure'");
        view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.tv_add_time, "field 'tvAddTime' and method 'onClick'");
        target.tvAddTime = finder.castView(view, R.id.tv_add_time, "field 'tvAddTime'");
        // The debouncing listener ignores a further click that comes before the previous one has
        // been handled, so a double tap does not send two list requests or open two screens; the
        // clicked view keeps its id, which lets onClick switch on it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_sales, "field 'tvSales' and method 'onClick'");
        target.tvSales = finder.castView(view, R.id.tv_sales, "field 'tvSales'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The arrow images get no listener; only the text beside each arrow reacts, and the screen
        // swaps the arrow drawable when that text is tapped.
        view = finder.findRequiredView(source, R.id.iv_add_time, "field 'ivAddTime'");
        target.ivAddTime = finder.castView(view, R.id.iv_add_time, "field 'ivAddTime'");
        view = finder.findRequiredView(source, R.id.iv_sales, "field 'ivSales'");
        target.ivSales = finder.castView(view, R.id.iv_sales, "field 'ivSales'");
        view = finder.findRequiredView(source, R.id.tv_stock, "field 'tvStock' and method 'onClick'");
        target.tvStock = finder.castView(view, R.id.tv_stock, "field 'tvStock'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_stock, "field 'ivStock'");
        target.ivStock = finder.castView(view, R.id.iv_stock, "field 'ivStock'");
        // ll_add_good and ll_batch open other screens rather than sorting, but they share the same
        // onClick entry point as the headers.
        view = finder.findRequiredView(source, R.id.ll_add_good, "field 'llAddGood' and method 'onClick'");
        target.llAddGood = finder.castView(view, R.id.ll_add_good, "field 'llAddGood'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_batch, "field 'llBatch' and method 'onClick'");
        target.llBatch = finder.castView(view, R.id.ll_batch, "field 'llBatch'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Only the fields are cleared; listeners set in bind stay on the views and keep referring to
     * target until those views are released.
     */
    @Override
    public void unbind(T target) {
        target.mToolbar = null;
        target.radioGroup = null;
        target.radioOnOffer = null;
        target.radioRemoved = null;
        target.radioCheck = null;
        target.radioCheckFailure = null;
        target.recyclerView = null;
        target.tvAddTime = null;
        target.tvSales = null;
        target.ivAddTime = null;
        target.ivSales = null;
        target.tvStock = null;
        target.ivStock = null;
        target.llAddGood = null;
        target.llBatch = null;
    }
}
