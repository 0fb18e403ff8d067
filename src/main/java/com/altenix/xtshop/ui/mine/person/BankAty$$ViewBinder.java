/*
 * Binds the bank-card screen's views into the activity: the toolbar, the bind button, the bank
 * icon and name, three layout containers, and the card number, holder name and phone text views.
 * Taps on the bind button reach the activity's onClick through a debouncing listener. unbind nulls
 * each of the ten view fields that bind set.
 */
package com.altenix.xtshop.ui.mine.person;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.view.SimpleDraweeView;
import com.altenix.xtshop.R;

import info.hoang8f.widget.FButton;

public class BankAty$$ViewBinder<T extends BankAty> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
        // This one lookup fills fbtnBind and also receives the click listener. The description
        // names both uses, for the error raised if the id is missing.
        view = finder.findRequiredView(source, R.id.fbtn_bind, "field 'fbtnBind' and method 'onClick'");
        target.fbtnBind = finder.castView(view, R.id.fbtn_bind, "field 'fbtnBind'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The view is cast to a Fresco SimpleDraweeView, so the layout's view with this id must be
        // of that type or castView fails.
        view = finder.findRequiredView(source, R.id.iv_bank_icon, "field 'ivBankIcon'");
        target.ivBankIcon = finder.castView(view, R.id.iv_bank_icon, "field 'ivBankIcon'");
        view = finder.findRequiredView(source, R.id.tv_bank_name, "field 'tvBankName'");
        target.tvBankName = finder.castView(view, R.id.tv_bank_name, "field 'tvBankName'");
        view = finder.findRequiredView(source, R.id.ll_bank_msg, "field 'llBankMsg'");
        target.llBankMsg = finder.castView(view, R.id.ll_bank_msg, "field 'llBankMsg'");
        // llNone and llVis are the two containers the activity switches between: one for when no
        // card is bound, one for when a card is present.
        view = finder.findRequiredView(source, R.id.ll_none, "field 'llNone'");
        target.llNone = finder.castView(view, R.id.ll_none, "field 'llNone'");
        view = finder.findRequiredView(source, R.id.ll_vis, "field 'llVis'");
        target.llVis = finder.castView(view, R.id.ll_vis, "field 'llVis'");
        view = finder.findRequiredView(source, R.id.tv_no, "field 'tvNo'");
        target.tvNo = finder.castView(view, R.id.tv_no, "field 'tvNo'");
        view = finder.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName'");
        target.tvUserName = finder.castView(view, R.id.tv_user_name, "field 'tvUserName'");
        view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
        target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    }

    @Override
    public void unbind(T target) {
        target.mToolbar = null;
        target.fbtnBind = null;
        target.ivBankIcon = null;
        target.tvBankName = null;
        target.llBankMsg = null;
        target.llNone = null;
        target.llVis = null;
        target.tvNo = null;
        target.tvUserName = null;
        target.tvPhone = null;
    }
}
