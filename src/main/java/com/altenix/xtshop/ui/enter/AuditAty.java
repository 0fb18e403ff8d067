/*
 * Screen shown while a merchant application waits for review. It only sets the toolbar title and
 * binds a button that has no click handling here.
 */
package com.altenix.xtshop.ui.enter;

import android.support.v7.widget.Toolbar;

import butterknife.Bind;

import com.altenix.xtshop.R;
import com.altenix.xtshop.ui.BaseAty;

import info.hoang8f.widget.FButton;

/**
 * 商家入驻
 * description:等待审核
 */

public class AuditAty extends BaseAty {

    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.fbtn_enter)
    FButton fbtnEnter;

    @Override
    public int getLayoutId() {
        return R.layout.audit_aty;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar,"商家入驻");
    }

    @Override
    public void requestData() {

    }
}
