/*
 * Runs the two-step password recovery. The user first requests a verification code for a phone
 * number, then submits that code. A successful check opens SetPwdAty with type "2" and the phone.
 * Requests carry tag 0 (send code) or tag 1 (check code), and onSuccess branches on that tag.
 * myCount is built in initData, started after a code is sent, and cancelled in onDestroy.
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
import com.altenix.xtshop.view.ReLogin;

import info.hoang8f.widget.FButton;

import okhttp3.Call;
import okhttp3.Response;

public class FindAty extends BaseAty {

    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.et_phone)
    EditText etPhone;
    @Bind(R.id.et_code)
    EditText etCode;
    @Bind(R.id.fbtn_verify)
    FButton fbtnVerify;
    @Bind(R.id.fbtn_submit)
    FButton fbtnSubmit;

    MyCount myCount;
    /**
     * Set only when verify is tapped with a non-empty box. Submit checks this field, not the text
     * box, so submitting before requesting a code shows the phone prompt even if a number is
     * typed.
     */
    String phone = "";
    String code = "";

    @Override
    public int getLayoutId() {
        return R.layout.find_aty;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar, "找回密码");
        // Ties the counter to fbtnVerify. onDestroy calls cancel on this field, so it must be
        // created here before the activity can be destroyed.
        myCount = new MyCount(60000, 1000, fbtnVerify);
    }

    @Override
    public void requestData() {

    }

    @OnClick({R.id.fbtn_verify, R.id.fbtn_submit})
    @Override
    public void onClick(View v) {
        // Runs the base click handling first, then this screen's id switch.
        super.onClick(v);
        switch (v.getId()){
            case R.id.fbtn_verify:
                phone = etPhone.getText().toString();
                if(TextUtils.isEmpty(phone)){
                    showToast("请输入手机号");
                    // break exits the switch early, so an empty number sends no request and shows
                    // no loading dialog.
                    break;
                }
                showLoadingDialog("");
                new Users().sendFindmsg(phone,this,0);
                break;
            case R.id.fbtn_submit:
                code = etCode.getText().toString();
                // Phone is checked before code, so with both missing only the phone prompt
                // appears.
                if(TextUtils.isEmpty(phone)){
                    showToast("请输入手机号");
                    break;
                }
                if(TextUtils.isEmpty(code)){
                    showToast("请输入验证码");
                    break;
                }
                showLoadingDialog("");
                new Users().checkCodemsg(phone,code,this,1);
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what){
            case 0:
                showToast(AppJsonUtil.getResultInfo(result).getMessage());
                // The counter starts only on the success branch for tag 0, after the server's
                // message is shown.
                myCount.start();
                break;
            case 1:
                Bundle bundle = new Bundle();
                // "2" marks the recovery flow for SetPwdAty, while RegisterAty passes "1".
                bundle.putString("type","2");
                bundle.putString("phone",phone);
                startActivity(SetPwdAty.class,bundle);
                break;
        }
        super.onSuccess(result, call, response, what);
    }

    @Override
    public void Downline(String result) {
        // Handles the base class's Downline callback by showing a ReLogin dialog with the message
        // parsed from the result.
        new ReLogin(this,AppJsonUtil.getResultInfo(result).getMessage()).showDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        myCount.cancel();
    }
}
