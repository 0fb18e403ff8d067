/*
 * Registration screen that works in two steps. The verify button sends a code to the typed phone
 * (tag 0) and, on success, starts the countdown on that button. The register button checks the
 * name, code and referrer phone, then sends a code check (tag 1). When that succeeds, SetPwdAty
 * opens with type "1", the name, the phone and the referrer. myCount is built in initData and
 * cancelled in onDestroy.
 */
package com.altenix.xtshop.ui.login;

import android.os.Bundle;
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

import info.hoang8f.widget.FButton;

import okhttp3.Call;
import okhttp3.Response;

public class RegisterAty extends BaseAty {

    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.et_phone)
    EditText etPhone;
    @Bind(R.id.fbtn_verify)
    FButton fbtnVerify;
    @Bind(R.id.et_user_name)
    EditText etUserName;
    @Bind(R.id.et_code)
    EditText etCode;
    @Bind(R.id.et_tjr_phone)
    EditText etTjrPhone;
    @Bind(R.id.fbtn_register)
    FButton fbtnRegister;
    MyCount myCount;

    /**
     * Captured only when verify is tapped with a non-empty box. The register step reuses this
     * value rather than reading etPhone again, so the check uses the number the code was sent to.
     */
    String phone = "";
    String username = "";
    String code = "";
    String tjr_phone = "";

    @Override
    public int getLayoutId() {
        return R.layout.register_aty;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar, "注册");
        // Ties the counter to fbtnVerify. It must exist before onDestroy, which calls cancel on
        // it.
        myCount = new MyCount(60000, 1000, fbtnVerify);
    }

    @Override
    public void requestData() {

    }

    @OnClick({R.id.fbtn_verify, R.id.fbtn_register})
    @Override
    public void onClick(View v) {
        // Base handling runs first, then the id switch.
        super.onClick(v);
        switch (v.getId()){
            case R.id.fbtn_verify:
                phone = etPhone.getText().toString();
                if(TextUtils.isEmpty(phone)){
                    showToast("请输入手机号码");
                    break;
                }
                showLoadingDialog("");
                new Users().sendMsg(phone,this,0);
                break;
            case R.id.fbtn_register:
                // Name, code and referrer are read on each register tap, before validation, so the
                // stored fields always match the boxes at the last tap.
                username = etUserName.getText().toString();
                code = etCode.getText().toString();
                tjr_phone = etTjrPhone.getText().toString();
                // The checks run in order name, code, referrer phone. The first empty one shows
                // its prompt and breaks, so no request or loading dialog follows.
                if(TextUtils.isEmpty(username)){
                    showToast("请输入姓名");
                    break;
                }
                if(TextUtils.isEmpty(code)){
                    showToast("请输入验证码");
                    break;
                }
                if(TextUtils.isEmpty(tjr_phone)){
                    showToast("请输入邀请人手机号码");
                    break;
                }
                showLoadingDialog("");
                // Tag 1 sends the reply to case 1 of onSuccess, which forwards these same field
                // values.
                new Users().checkCode(phone,code,tjr_phone,this,1);
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what){
            case 0:
                showToast(AppJsonUtil.getResultInfo(result).getMessage());
                // The countdown starts only on the tag 0 success branch, after the server's
                // message is shown.
                myCount.start();
                break;
            case 1:
                Bundle bundle = new Bundle();
                // "1" marks the registration flow for SetPwdAty. FindAty passes "2" with only a
                // phone, while this flow adds username and tjr.
                bundle.putString("type","1");
                bundle.putString("username",username);
                bundle.putString("phone",phone);
                bundle.putString("tjr",tjr_phone);
                startActivity(SetPwdAty.class,bundle);
                break;
        }
        super.onSuccess(result, call, response, what);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        myCount.cancel();
    }
}
