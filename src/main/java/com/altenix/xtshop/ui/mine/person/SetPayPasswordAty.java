/*
 * Sets the user's payment password after SMS verification. Verify sends a code to the number in
 * the phone field with reply code 0, which shows the message and starts the countdown on the
 * verify button. Submit checks that the code and both passwords are non-empty, then sends them
 * with code 1. A code-1 success marks the stored user as having a pay password and closes the
 * screen.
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
import com.altenix.xtshop.bean.UserInfo;
import com.altenix.xtshop.http.Users;
import com.altenix.xtshop.ui.BaseAty;
import com.altenix.xtshop.utils.MyCount;
import com.altenix.xtshop.utils.UserManger;
import com.altenix.xtshop.view.ReLogin;

import info.hoang8f.widget.FButton;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 设置支付密码：短信验证码加两次输入的支付密码；成功后记下已设置支付密码。
 */
public class SetPayPasswordAty extends BaseAty {
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.et_phone)
    EditText etPhone;
    @Bind(R.id.et_code)
    EditText etCode;
    @Bind(R.id.fbtn_verify)
    FButton fbtnVerify;
    @Bind(R.id.et_pay_pwd)
    EditText etPayPwd;
    @Bind(R.id.et_re_pay_pwd)
    EditText etRePayPwd;

    /**
     * Countdown tied to the verify button; it is created in initData and cancelled in onDestroy.
     */
    MyCount myCount;

    @Override
    public int getLayoutId() {
        return R.layout.set_pay_password_aty;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar, "设置支付密码");
        // Prefilled from the stored user's mobile; the user may edit it, and the edited text is
        // what gets sent.
        etPhone.setText(UserManger.getUserInfo().getMobile());
        myCount = new MyCount(60000, 1000, fbtnVerify);
    }

    @Override
    public void requestData() {

    }

    @OnClick({R.id.fbtn_verify, R.id.fbtn_submit})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.fbtn_verify:
                String phone = etPhone.getText().toString();
                // Only emptiness is checked here; the phone's format is left to the server.
                if (TextUtils.isEmpty(phone)) {
                    showToast("请输入手机号");
                    return;
                }
                showLoadingDialog("");
                new Users().sendPaymsg(UserManger.getId(), phone, this, 0);
                break;
            case R.id.fbtn_submit:
                String code = etCode.getText().toString();
                String paypwd = etPayPwd.getText().toString();
                String repaypwd = etRePayPwd.getText().toString();
                // The checks run in field order and stop at the first empty field. The two
                // passwords are not compared here; both are sent to the server.
                if (TextUtils.isEmpty(code)) {
                    showToast("请输入验证码");
                    return;
                }
                if (TextUtils.isEmpty(paypwd)) {
                    showToast("请输入支付密码");
                    return;
                }
                if (TextUtils.isEmpty(repaypwd)) {
                    showToast("请输入确认密码");
                    return;
                }
                showLoadingDialog("");
                new Users().setPayPwd(UserManger.getId(), code, paypwd, repaypwd, this, 1);
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                showToast(AppJsonUtil.getResultInfo(result).getMessage());
                // The countdown starts only after the server accepts the send, not when the button
                // is tapped.
                myCount.start();
                break;
            case 1:
                // Pay screens read is_paypwd from the stored user before asking for the password.
                UserInfo userInfo = UserManger.getUserInfo();
                // The flag is set on the stored copy directly, without refetching the user, so it
                // holds as soon as this screen closes.
                userInfo.setIs_paypwd("1");
                UserManger.setUserInfo(userInfo);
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
        // Stops the countdown that onSuccess may have started; myCount always exists here because
        // initData created it.
        myCount.cancel();
    }
}
