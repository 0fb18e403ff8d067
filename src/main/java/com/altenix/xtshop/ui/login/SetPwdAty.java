/*
 * Collects a new password for either registration or password recovery, sends it, and reacts to
 * the reply. initData reads the mode and account details from the launching intent. onClick checks
 * the two inputs and starts one of two requests tagged 0 or 1. onSuccess switches on that tag to
 * choose the follow-up screen handling. The fields filled in initData are shared state read later
 * by the request call, so they must be set before confirm is pressed.
 */
package com.altenix.xtshop.ui.login;

import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.AppManger;
import com.altenix.xtshop.R;
import com.altenix.xtshop.bean.UserInfo;
import com.altenix.xtshop.http.Users;
import com.altenix.xtshop.ui.BaseAty;
import com.altenix.xtshop.ui.MainActivity;
import com.altenix.xtshop.utils.UserManger;

import info.hoang8f.widget.FButton;

import okhttp3.Call;
import okhttp3.Response;

public class SetPwdAty extends BaseAty {

    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.et_password)
    EditText etPassword;
    @Bind(R.id.et_re_password)
    EditText etRePassword;
    @Bind(R.id.fbtn_confirm)
    FButton fbtnConfirm;

    /**
     * These stay empty unless the intent supplies them; username and tjr are only filled in
     * registration mode.
     */
    String username = "";//用户名
    String phone = "";//   手机号
    String tjr = "";//     推荐人
    String password = "";//   密码
    String repassword = "";//  确认密码
    /**
     * "1" selects registration; any other value selects password recovery in onClick, including
     * the empty default kept when the intent has no extras.
     */
    private String type = "";

    @Override
    public int getLayoutId() {
        return R.layout.set_pad_aty;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar, "设置密码");
        if (getIntent().getExtras() != null) {
            type = getIntent().getStringExtra("type");
            phone = getIntent().getStringExtra("phone");
            // Username and referrer are used only by the register request, so they are read from
            // the intent only in this mode.
            if (type.equals("1")) {
                username = getIntent().getStringExtra("username");
                tjr = getIntent().getStringExtra("tjr");
            }
        }
    }

    @Override
    public void requestData() {

    }

    @Override
    @OnClick({R.id.fbtn_confirm})
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.fbtn_confirm://确定
                password = etPassword.getText().toString();
                repassword = etRePassword.getText().toString();
                // Only emptiness is checked, and the checks stop at the first empty input; for
                // example, with both inputs empty only the password prompt is shown.
                if (TextUtils.isEmpty(password)) {
                    showToast("请输入密码");
                } else if (TextUtils.isEmpty(repassword)) {
                    showToast("请输入确认密码");
                } else {
                    showLoadingDialog("");
                    // The tag passed as the last argument (0 for register, 1 for recovery) is the
                    // value onSuccess switches on.
                    if (type.equals("1")) {//注册
                        new Users().register(username, phone, tjr, password, repassword, this, 0);
                    } else {//找回密码
                        new Users().findSetpwd(phone, password, repassword, this, 1);
                    }
                }

                break;
        }
    }


    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0://注册
                // The parsed user is stored before MainActivity starts, and the login and register
                // screens are then closed so that back navigation does not return to them.
                UserInfo userInfo = AppJsonUtil.getObject(result, UserInfo.class);
                UserManger.setUserInfo(userInfo);
                startActivity(MainActivity.class, null);
                AppManger.getInstance().killActivity(LoginAty.class);
                AppManger.getInstance().killActivity(RegisterAty.class);
                finish();
                break;
            case 1://找回密码
                showToast(AppJsonUtil.getResultInfo(result).getMessage());
                // Recovery closes only the find-password screen and this one, showing the server's
                // message.
                AppManger.getInstance().killActivity(FindAty.class);
                finish();
                break;
        }
        super.onSuccess(result, call, response, what);
    }
}
