/*
 * Sign-in screen. If UserManger already reports a logged-in user, it goes straight to
 * MainActivity. Otherwise it checks that phone and password are non-empty and sends a login
 * request tagged 0. On success it parses a UserInfo and writes the user, its token and the
 * logged-in flag to UserManger, then opens MainActivity. The register and find-password links only
 * start their screens.
 */
package com.altenix.xtshop.ui.login;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.altenix.xtshop.R;
import com.altenix.xtshop.bean.UserInfo;
import com.altenix.xtshop.http.Users;
import com.altenix.xtshop.ui.BaseAty;
import com.altenix.xtshop.ui.MainActivity;
import com.altenix.xtshop.utils.UserManger;

import info.hoang8f.widget.FButton;

import okhttp3.Call;
import okhttp3.Response;

public class LoginAty extends BaseAty {

    @Bind(R.id.et_phone)
    EditText etPhone;
    @Bind(R.id.et_password)
    EditText etPassword;
    @Bind(R.id.fbtn_login)
    FButton fbtnLogin;
    @Bind(R.id.tv_register)
    TextView tvRegister;
    @Bind(R.id.tv_find_pwd)
    TextView tvFindPwd;

    private String phone = "";
    private String password = "";

    @Override
    public int getLayoutId() {
        return R.layout.login_aty;
    }

    @Override
    public void initData() {
        // finish removes the login screen, so pressing back from MainActivity does not return here
        // while the user is already logged in.
        if(UserManger.isLogin()){
            startActivity(MainActivity.class,null);
            finish();
        }
    }

    @Override
    public void requestData() {

    }

    @OnClick({R.id.fbtn_login, R.id.tv_register, R.id.tv_find_pwd})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.fbtn_login:
                // Both fields are read on every tap, so the values sent are whatever is in the
                // boxes at that moment.
                phone = etPhone.getText().toString();
                password = etPassword.getText().toString();
                // Phone is checked before password, so with both empty only the account prompt
                // shows. Each break skips the loading dialog and the request.
                if(TextUtils.isEmpty(phone)){
                    showToast("请输入账号");
                    break;
                }
                if(TextUtils.isEmpty(password)){
                    showToast("请输入密码");
                    break;
                }
                showLoadingDialog("");
                // Tag 0 routes the reply to case 0 in onSuccess.
                new Users().login(phone,password,this,0);
                break;
            case R.id.tv_register:
                startActivity(RegisterAty.class,null);
                break;
            case R.id.tv_find_pwd:
                startActivity(FindAty.class,null);
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what){
            case 0:
                // The token is read from the parsed UserInfo. All UserManger writes finish before
                // MainActivity starts, so the next screen sees the logged-in state.
                UserInfo userInfo = AppJsonUtil.getObject(result,UserInfo.class);
                UserManger.setUserInfo(userInfo);
                UserManger.setToken(userInfo.getToken());
                UserManger.setIsLogin(true);
                startActivity(MainActivity.class,null);
                break;
        }
        super.onSuccess(result, call, response, what);
    }
}
