/*
 * Shows a payment success screen whose single button opens MeOrderAty and closes this screen.
 */
package com.altenix.xtshop.ui.cart;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Bind;
import butterknife.OnClick;

import com.altenix.xtshop.R;
import com.altenix.xtshop.ui.BaseAty;
import com.altenix.xtshop.ui.mine.order.MeOrderAty;

import info.hoang8f.widget.FButton;

public class PaySuccessAty extends BaseAty {
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.fbtn_submit)
    FButton fbtnSubmit;


    @Override
    public int getLayoutId() {
        return R.layout.pay_success_aty;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar, "支付成功");

    }

    @Override
    public void requestData() {

    }

    @Override
    @OnClick(R.id.fbtn_submit)
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.fbtn_submit:
                Bundle bundle = new Bundle();
                // Passes index 0 to MeOrderAty; what that index selects is decided there.
                bundle.putInt("index", 0);
                startActivity(MeOrderAty.class, bundle);
                // Finishing removes this screen, so going back from MeOrderAty does not return to
                // it.
                finish();
                break;
        }
    }
}
