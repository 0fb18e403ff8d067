/*
 * Binds a bank card in two steps. A verify tap reads the card number and reserved phone, asks for
 * a code with bindCode under tag 0, and on success starts myCount. A bind tap reads the holder
 * name, ID number and code and calls bindCard under tag 1, reusing the card number and phone from
 * the verify step. onSuccess shows the server's message for either tag and closes the screen after
 * tag 1. myCount is created in initData and cancelled in onDestroy.
 */
package com.altenix.xtshop.ui.mine.person;

import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.altenix.xtshop.R;
import com.altenix.xtshop.http.Users;
import com.altenix.xtshop.ui.BaseAty;
import com.altenix.xtshop.utils.MyCount;
import com.altenix.xtshop.utils.UserManger;
import com.altenix.xtshop.view.ReLogin;

import info.hoang8f.widget.FButton;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 绑定银行卡
 */
public class BindingBankAty extends BaseAty {

    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.et_user_name)
    EditText etUserName;
    @Bind(R.id.et_idcard)
    EditText etIdcard;
    @Bind(R.id.et_card_no)
    EditText etCardNo;
    @Bind(R.id.et_phone)
    EditText etPhone;
    @Bind(R.id.et_code)
    EditText etCode;
    @Bind(R.id.fbtn_verify)
    FButton fbtnVerify;

    MyCount myCount;

    /**
     * card_no and phone are written only by the verify branch. They carry the values from the last
     * code request into the bind request.
     */
    private String username = "", idcard = "", card_no = "", phone = "", code = "";

    @Override
    public int getLayoutId() {
        return R.layout.binding_bank_aty;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar, "绑定银行卡");
        // One instance is made per activity, and myCount.start() is called on it after each
        // successful code request.
        myCount = new MyCount(60000, 1000, fbtnVerify);
    }

    @Override
    public void requestData() {

    }

    @OnClick({R.id.fbtn_verify, R.id.fbtn_bind})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.fbtn_verify:
                phone = etPhone.getText().toString();
                card_no = etCardNo.getText().toString();
                // The card number is checked before the phone, so when both are empty only the
                // card-number prompt appears.
                if (TextUtils.isEmpty(card_no)) {
                    showToast("请输入银行卡号");
                    return;
                }
                if (TextUtils.isEmpty(phone)) {
                    showToast("请输入预留手机号");
                    return;
                }
                showLoadingDialog("");
                new Users().bindCode(UserManger.getId(), card_no, phone, this, 0);
                break;
            case R.id.fbtn_bind:
                // Only the name, ID number and code are read here. A card number or phone edited
                // after the code request is not picked up. If no code was ever requested, both are
                // still empty strings when bindCard is called.
                username = etUserName.getText().toString();
                idcard = etIdcard.getText().toString();
                code = etCode.getText().toString();
                if (TextUtils.isEmpty(username)) {
                    showToast("请输入持卡人姓名");
                    return;
                }
                if (TextUtils.isEmpty(idcard)) {
                    showToast("请输入身份证号码");
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    showToast("请输入验证码");
                    return;
                }
                showLoadingDialog("");
                new Users().bindCard(UserManger.getId(), username, idcard, card_no, phone, code,  this, 1);
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                showToast(AppJsonUtil.getResultInfo(result).getMessage());
                // The countdown starts only once the server has answered the code request
                // successfully, not at the moment of the tap.
                myCount.start();
                break;
            case 1:
                showToast(AppJsonUtil.getResultInfo(result).getMessage());
                finish();
                break;
        }
        super.onSuccess(result, call, response, what);
    }

    @Override
    public void Downline(String result) {
        dismissLoadingDialog();
        new ReLogin(this, AppJsonUtil.getResultInfo(result).getMessage()).showDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        myCount.cancel();
    }
}
