/*
 * Binds the views of ApplyForThreeAty's layout to the activity's fields and hooks their click
 * handlers. bind does one lookup and cast per field, in a fixed order, against the given source.
 * Six of those views also get a click listener that calls the target's onClick. unbind clears
 * every field bind set, so the target stops referring to the views afterwards. bind must run after
 * the layout is in place, or the required lookups fail.
 */
package com.altenix.xtshop.ui.enter;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.view.SimpleDraweeView;
import com.altenix.xtshop.R;

import info.hoang8f.widget.FButton;

/**
 * The type bound T lets the same binder serve ApplyForThreeAty and any subclass of it, since it
 * only touches fields the activity declares.
 */
public class ApplyForThreeAty$$ViewBinder<T extends ApplyForThreeAty> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // A single local is reused for every lookup, because each view is needed only long enough
        // to cast it and, for clickable ones, attach a listener.
        View view;
        // findRequiredView fails with an exception naming the quoted field if the id is absent
        // from source, so the layout must contain every id listed here. castView then converts the
        // view to the field's declared type and uses the same text if that cast fails.
        view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
        view = finder.findRequiredView(source, R.id.iv_front, "field 'ivFront' and method 'onClick'");
        target.ivFront = finder.castView(view, R.id.iv_front, "field 'ivFront'");
        // DebouncingOnClickListener drops a repeat click that comes before it re-enables itself on
        // the main thread, which keeps a double tap from opening two photo dialogs or sending two
        // submissions.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every bound click goes to the one onClick, which tells the views apart by id.
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_tail, "field 'ivTail' and method 'onClick'");
        target.ivTail = finder.castView(view, R.id.iv_tail, "field 'ivTail'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The two radio buttons and their group get no listener here; the activity attaches its
        // own checked-change listener to radioGroup in initData.
        view = finder.findRequiredView(source, R.id.radio_faren, "field 'radioFaren'");
        target.radioFaren = finder.castView(view, R.id.radio_faren, "field 'radioFaren'");
        view = finder.findRequiredView(source, R.id.radio_weituo, "field 'radioWeituo'");
        target.radioWeituo = finder.castView(view, R.id.radio_weituo, "field 'radioWeituo'");
        view = finder.findRequiredView(source, R.id.radio_group, "field 'radioGroup'");
        target.radioGroup = finder.castView(view, R.id.radio_group, "field 'radioGroup'");
        view = finder.findRequiredView(source, R.id.iv_front2, "field 'ivFront2' and method 'onClick'");
        target.ivFront2 = finder.castView(view, R.id.iv_front2, "field 'ivFront2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_tail2, "field 'ivTail2' and method 'onClick'");
        target.ivTail2 = finder.castView(view, R.id.iv_tail2, "field 'ivTail2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_bank, "field 'ivBank' and method 'onClick'");
        target.ivBank = finder.castView(view, R.id.iv_bank, "field 'ivBank'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // fbtnEnter is the last clickable view; from here on the bindings are plain lookups with
        // no listener.
        view = finder.findRequiredView(source, R.id.fbtn_enter, "field 'fbtnEnter' and method 'onClick'");
        target.fbtnEnter = finder.castView(view, R.id.fbtn_enter, "field 'fbtnEnter'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_consignor_idcard, "field 'rlConsignorIdcard'");
        target.rlConsignorIdcard = finder.castView(view, R.id.rl_consignor_idcard, "field 'rlConsignorIdcard'");
        view = finder.findRequiredView(source, R.id.rl_proxy, "field 'rlProxy'");
        target.rlProxy = finder.castView(view, R.id.rl_proxy, "field 'rlProxy'");
        view = finder.findRequiredView(source, R.id.ll_consignor, "field 'llConsignor'");
        target.llConsignor = finder.castView(view, R.id.ll_consignor, "field 'llConsignor'");
        // The field name tvBanlType differs in spelling from the id tv_bank_type, so renaming the
        // field means changing both the assignment and the quoted text.
        view = finder.findRequiredView(source, R.id.tv_bank_type, "field 'tvBanlType'");
        target.tvBanlType = finder.castView(view, R.id.tv_bank_type, "field 'tvBanlType'");
        view = finder.findRequiredView(source, R.id.tv_bank_num, "field 'tvBankNum'");
        target.tvBankNum = finder.castView(view, R.id.tv_bank_num, "field 'tvBankNum'");
        view = finder.findRequiredView(source, R.id.et_legal_person, "field 'etLegalPerson'");
        target.etLegalPerson = finder.castView(view, R.id.et_legal_person, "field 'etLegalPerson'");
        view = finder.findRequiredView(source, R.id.et_legal_idcard, "field 'etLegalIdcard'");
        target.etLegalIdcard = finder.castView(view, R.id.et_legal_idcard, "field 'etLegalIdcard'");
        view = finder.findRequiredView(source, R.id.et_bank_num, "field 'etBankNum'");
        target.etBankNum = finder.castView(view, R.id.et_bank_num, "field 'etBankNum'");
        view = finder.findRequiredView(source, R.id.et_bank, "field 'etBank'");
        target.etBank = finder.castView(view, R.id.et_bank, "field 'etBank'");
        view = finder.findRequiredView(source, R.id.et_branch, "field 'etBranch'");
        target.etBranch = finder.castView(view, R.id.et_branch, "field 'etBranch'");
        view = finder.findRequiredView(source, R.id.et_bailor_name, "field 'etBailorName'");
        target.etBailorName = finder.castView(view, R.id.et_bailor_name, "field 'etBailorName'");
    }

    /**
     * unbind mirrors bind field for field, so a field added to bind needs a matching line here
     * too.
     */
    @Override
    public void unbind(T target) {
        // Setting the fields to null releases the target's references to the views once they are
        // no longer in use.
        target.mToolbar = null;
        target.ivFront = null;
        target.ivTail = null;
        target.radioFaren = null;
        target.radioWeituo = null;
        target.radioGroup = null;
        target.ivFront2 = null;
        target.ivTail2 = null;
        target.ivBank = null;
        target.fbtnEnter = null;
        target.rlConsignorIdcard = null;
        target.rlProxy = null;
        target.llConsignor = null;
        target.tvBanlType = null;
        target.tvBankNum = null;
        target.etLegalPerson = null;
        target.etLegalIdcard = null;
        target.etBankNum = null;
        target.etBank = null;
        target.etBranch = null;
        target.etBailorName = null;
    }
}
