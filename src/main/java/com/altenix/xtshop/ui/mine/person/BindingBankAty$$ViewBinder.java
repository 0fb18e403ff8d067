/*
 * Binds the bank-binding form into the activity: the toolbar, the inputs for holder name, ID
 * number, card number, phone and code, and the verify button. The verify and bind buttons both
 * send taps to the same onClick through debouncing listeners. The activity tells the two apart by
 * view id.
 */
package com.altenix.xtshop.ui.mine.person;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.altenix.xtshop.R;

import info.hoang8f.widget.FButton;

public class BindingBankAty$$ViewBinder<T extends BindingBankAty> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
        view = finder.findRequiredView(source, R.id.et_user_name, "field 'etUserName'");
        target.etUserName = finder.castView(view, R.id.et_user_name, "field 'etUserName'");
        view = finder.findRequiredView(source, R.id.et_idcard, "field 'etIdcard'");
        target.etIdcard = finder.castView(view, R.id.et_idcard, "field 'etIdcard'");
        view = finder.findRequiredView(source, R.id.et_card_no, "field 'etCardNo'");
        target.etCardNo = finder.castView(view, R.id.et_card_no, "field 'etCardNo'");
        view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
        target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
        view = finder.findRequiredView(source, R.id.et_code, "field 'etCode'");
        target.etCode = finder.castView(view, R.id.et_code, "field 'etCode'");
        // fbtnVerify is kept as a field because the activity passes it to MyCount. The bind button
        // is looked up only to attach its listener.
        view = finder.findRequiredView(source, R.id.fbtn_verify, "field 'fbtnVerify' and method 'onClick'");
        target.fbtnVerify = finder.castView(view, R.id.fbtn_verify, "field 'fbtnVerify'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // No field holds the bind button, so unbind has nothing to clear for it, and its listener
        // stays on the view.
        view = finder.findRequiredView(source, R.id.fbtn_bind, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.mToolbar = null;
        target.etUserName = null;
        target.etIdcard = null;
        target.etCardNo = null;
        target.etPhone = null;
        target.etCode = null;
        target.fbtnVerify = null;
    }
}
