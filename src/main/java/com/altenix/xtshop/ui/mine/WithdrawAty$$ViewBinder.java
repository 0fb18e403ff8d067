/*
 * Fills WithdrawAty's eight view fields from its layout and sends clicks on the submit button and
 * the add-card text to its onClick method. Each lookup is required and cast to the field's type,
 * so bind fails and names the field when an id is absent or the view is of the wrong kind. unbind
 * sets all eight fields back to null.
 */
package com.altenix.xtshop.ui.mine;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.altenix.xtshop.R;

import info.hoang8f.widget.FButton;

public class WithdrawAty$$ViewBinder<T extends WithdrawAty> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
        // The description names both the field and onClick, so a missing id reports both.
        view = finder.findRequiredView(source, R.id.fbtn_submit, "field 'fbtnSubmit' and method 'onClick'");
        target.fbtnSubmit = finder.castView(view, R.id.fbtn_submit, "field 'fbtnSubmit'");
        // DebouncingOnClickListener ignores further clicks until the main thread has run its
        // re-enable, so a quick double tap on submit triggers onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_bank_name, "field 'tvBankName'");
        target.tvBankName = finder.castView(view, R.id.tv_bank_name, "field 'tvBankName'");
        view = finder.findRequiredView(source, R.id.tv_card_no, "field 'tvCardNo'");
        target.tvCardNo = finder.castView(view, R.id.tv_card_no, "field 'tvCardNo'");
        // WithdrawAty swaps the visibility of llCardMsg and tvAddCard depending on whether a card
        // number is known.
        view = finder.findRequiredView(source, R.id.ll_card_msg, "field 'llCardMsg'");
        target.llCardMsg = finder.castView(view, R.id.ll_card_msg, "field 'llCardMsg'");
        view = finder.findRequiredView(source, R.id.tv_add_card, "field 'tvAddCard' and method 'onClick'");
        target.tvAddCard = finder.castView(view, R.id.tv_add_card, "field 'tvAddCard'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_usable_money, "field 'tvUsableMoney'");
        target.tvUsableMoney = finder.castView(view, R.id.tv_usable_money, "field 'tvUsableMoney'");
        // etMoney has no listener; its text is read only when submit is clicked.
        view = finder.findRequiredView(source, R.id.et_money, "field 'etMoney'");
        target.etMoney = finder.castView(view, R.id.et_money, "field 'etMoney'");
    }

    @Override
    public void unbind(T target) {
        target.mToolbar = null;
        target.fbtnSubmit = null;
        target.tvBankName = null;
        target.tvCardNo = null;
        target.llCardMsg = null;
        target.tvAddCard = null;
        target.tvUsableMoney = null;
        target.etMoney = null;
    }
}
