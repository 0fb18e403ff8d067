/*
 * Screen where the user enters a payment amount and sends it, with the current user id, to
 * Company.codeSetMoney. The enter button starts the request with request code 0. onSuccess gets
 * the reply under that same code, puts the reply's imageUrl into the result intent and finishes,
 * so the calling activity receives it as a RESULT_OK result.
 */
package com.altenix.xtshop.ui.index;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.altenix.xtshop.R;
import com.altenix.xtshop.http.Company;
import com.altenix.xtshop.ui.BaseAty;
import com.altenix.xtshop.utils.UserManger;

import info.hoang8f.widget.FButton;

import okhttp3.Call;
import okhttp3.Response;

public class CodeSetPriceAty extends BaseAty {


    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.fbtn_enter)
    FButton fbtnEnter;
    @Bind(R.id.et_price)
    EditText etPrice;

    @Override
    public int getLayoutId() {
        return R.layout.code_set_price_aty;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar, "设置金额");
    }

    @Override
    public void requestData() {

    }

    @OnClick({R.id.fbtn_enter})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.fbtn_enter:
                // Only emptiness is checked; the text is passed on as the raw string, so input
                // such as "12.50" reaches the request unchanged.
                String s = etPrice.getText().toString();
                if (TextUtils.isEmpty(s)){
                    showToast("请输入付款金额");
                    return;
                }
                showLoadingDialog("");
                // The trailing 0 is the request code that onSuccess switches on to recognise this
                // reply.
                new Company().codeSetMoney(UserManger.getId(),s,this,0);
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what){
            case 0:
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // A reply whose imageUrl is "a.png" gives the caller an extra "imageUrl" with
                // value "a.png".
                bundle.putString("imageUrl", AppJsonUtil.getString(result, "imageUrl"));
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
        // The base handler runs for every request code, after the result is set and finish() has
        // been called.
        super.onSuccess(result, call, response,what);
    }
}
