/*
 * Lets the logged-in user change the password. onClick reads the three password inputs and stops
 * with a prompt at the first empty one. Otherwise it shows a loading dialog and sends editPwd for
 * the current user id with tag 0. onSuccess handles tag 0 by showing the server's message and
 * closing the screen, then passes the result to the base class. Downline dismisses the dialog and
 * offers to log in again.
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
import com.altenix.xtshop.utils.UserManger;
import com.altenix.xtshop.view.ReLogin;

import info.hoang8f.widget.FButton;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 修改密码
 */
public class AlterPwdAty extends BaseAty {
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.et_old_password)
    EditText etOldPassword;
    @Bind(R.id.et_password)
    EditText etPassword;
    @Bind(R.id.et_re_password)
    EditText etRePassword;
    @Bind(R.id.fbtn_submit)
    FButton fbtnSubmit;

    /**
     * These fields hold the last submitted inputs. Every submit tap reads them again before any
     * check, so their initial empty strings never reach editPwd.
     */
    private String oldpassword = "", password = "", repassword = "";

    @Override
    public int getLayoutId() {
        return R.layout.alter_pwd_aty;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar, "修改密码");
    }

    @Override
    public void requestData() {

    }

    @OnClick(R.id.fbtn_submit)
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.fbtn_submit:
                oldpassword = etOldPassword.getText().toString();
                password = etPassword.getText().toString();
                repassword = etRePassword.getText().toString();
                if (TextUtils.isEmpty(oldpassword)) {
                    showToast("请输入原密码");
                    return;
                }
                if (TextUtils.isEmpty(password)) {
                    showToast("请输入新密码");
                    return;
                }
                // Only emptiness is checked. All three values, including the repeat, go to editPwd
                // exactly as typed.
                if (TextUtils.isEmpty(repassword)) {
                    showToast("请输入确认密码");
                    return;
                }
                showLoadingDialog("");
                new Users().editPwd(UserManger.getId(),oldpassword,password,repassword,this,0);
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        // Tag 0 is the only request this screen sends. Any other tag goes straight to the base
        // handler.
        switch (what) {
            case 0:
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
}
