/*
 * Connects RechargeAty's view fields to the views of its layout, and sends clicks on the three
 * payment rows and the confirm button to its single onClick method. bind looks up each id in
 * source, casts the view to the field's declared type and stores it on target. unbind clears the
 * same fourteen fields to null. Each lookup is required, so bind must run after the layout is in
 * place; the description strings only appear in the error raised when an id is missing.
 */
package com.altenix.xtshop.ui.mine;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.altenix.xtshop.R;

import info.hoang8f.widget.FButton;

/**
 * Typed on T so that a subclass of RechargeAty can reuse the same bindings.
 */
public class RechargeAty$$ViewBinder<T extends RechargeAty> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when the id is absent from source, and the message names the
        // field. castView then throws if the view does not fit the field's type.
        view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
        view = finder.findRequiredView(source, R.id.et_price, "field 'etPrice'");
        target.etPrice = finder.castView(view, R.id.et_price, "field 'etPrice'");
        view = finder.findRequiredView(source, R.id.imgv_zfb, "field 'imgvZfb'");
        target.imgvZfb = finder.castView(view, R.id.imgv_zfb, "field 'imgvZfb'");
        // The looked-up row stays in view so that the listener below is attached to the row
        // itself. The description names both the field and onClick, so a failed lookup reports
        // both.
        view = finder.findRequiredView(source, R.id.rl_zfb, "field 'rlZfb' and method 'onClick'");
        target.rlZfb = finder.castView(view, R.id.rl_zfb, "field 'rlZfb'");
        // DebouncingOnClickListener drops further clicks until the main thread has run its posted
        // re-enable, so a quick double tap on a row reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.imgv_weixin, "field 'imgvWeixin'");
        target.imgvWeixin = finder.castView(view, R.id.imgv_weixin, "field 'imgvWeixin'");
        view = finder.findRequiredView(source, R.id.rl_wx, "field 'rlWx' and method 'onClick'");
        target.rlWx = finder.castView(view, R.id.rl_wx, "field 'rlWx'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.imgv_cup, "field 'imgvCup'");
        target.imgvCup = finder.castView(view, R.id.imgv_cup, "field 'imgvCup'");
        view = finder.findRequiredView(source, R.id.rl_yl, "field 'rlYl' and method 'onClick'");
        target.rlYl = finder.castView(view, R.id.rl_yl, "field 'rlYl'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The confirm button shares onClick with the rows, and RechargeAty tells them apart by
        // view id.
        view = finder.findRequiredView(source, R.id.fbtn_affirm, "field 'fbtnAffirm' and method 'onClick'");
        target.fbtnAffirm = finder.castView(view, R.id.fbtn_affirm, "field 'fbtnAffirm'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // ivZfb, ivWx and ivYl get no listeners; RechargeAty only toggles their selected state to
        // show the current choice.
        view = finder.findRequiredView(source, R.id.iv_zfb, "field 'ivZfb'");
        target.ivZfb = finder.castView(view, R.id.iv_zfb, "field 'ivZfb'");
        view = finder.findRequiredView(source, R.id.iv_wx, "field 'ivWx'");
        target.ivWx = finder.castView(view, R.id.iv_wx, "field 'ivWx'");
        view = finder.findRequiredView(source, R.id.iv_yl, "field 'ivYl'");
        target.ivYl = finder.castView(view, R.id.iv_yl, "field 'ivYl'");
        view = finder.findRequiredView(source, R.id.tv_bank_name, "field 'tvBankName'");
        target.tvBankName = finder.castView(view, R.id.tv_bank_name, "field 'tvBankName'");
        view = finder.findRequiredView(source, R.id.tv_card_no, "field 'tvCardNo'");
        target.tvCardNo = finder.castView(view, R.id.tv_card_no, "field 'tvCardNo'");
    }

    @Override
    public void unbind(T target) {
        // Nulls every field set by bind so the activity no longer holds references to its views.
        target.mToolbar = null;
        target.etPrice = null;
        target.imgvZfb = null;
        target.rlZfb = null;
        target.imgvWeixin = null;
        target.rlWx = null;
        target.imgvCup = null;
        target.rlYl = null;
        target.fbtnAffirm = null;
        target.ivZfb = null;
        target.ivWx = null;
        target.ivYl = null;
        target.tvBankName = null;
        target.tvCardNo = null;
    }
}
