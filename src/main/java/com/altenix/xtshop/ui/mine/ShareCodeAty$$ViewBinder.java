/*
 * Fills ShareCodeAty's four view fields from its layout and clears them again on unbind; no click
 * handlers are attached. Each lookup is required, so bind fails and names the field when an id is
 * missing from the layout.
 */
package com.altenix.xtshop.ui.mine;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.altenix.xtshop.R;

public class ShareCodeAty$$ViewBinder<T extends ShareCodeAty> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
        // castView checks each view against the field's declared type, so iv_code must be a
        // SimpleDraweeView in the layout.
        target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
        view = finder.findRequiredView(source, R.id.iv_code, "field 'ivCode'");
        target.ivCode = finder.castView(view, R.id.iv_code, "field 'ivCode'");
        view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
        target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
        view = finder.findRequiredView(source, R.id.tv_message, "field 'tvMessage'");
        target.tvMessage = finder.castView(view, R.id.tv_message, "field 'tvMessage'");
    }

    @Override
    public void unbind(T target) {
        target.mToolbar = null;
        target.ivCode = null;
        target.tvMoney = null;
        target.tvMessage = null;
    }
}
