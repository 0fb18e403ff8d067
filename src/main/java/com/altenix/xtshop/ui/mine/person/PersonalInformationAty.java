/*
 * Edits the signed-in user's avatar, nickname and intro, and links to the password, pay-password,
 * bank and address screens. initData fills the fields from the stored UserInfo. Picking a photo
 * through BasePhotoActivity stores the compressed file in avatar and previews it. Save sends
 * nickname, intro and avatar together with code 0, and the user in the reply replaces the stored
 * one. Logout marks the user logged out, closes the tracked activities and opens LoginAty.
 */
package com.altenix.xtshop.ui.mine.person;

import android.net.Uri;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.ui.BasePhotoActivity;
import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.AppManger;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jph.takephoto.model.TResult;
import com.altenix.xtshop.R;
import com.altenix.xtshop.bean.UserInfo;
import com.altenix.xtshop.http.Users;
import com.altenix.xtshop.ui.login.LoginAty;
import com.altenix.xtshop.utils.UserManger;
import com.altenix.xtshop.view.ReLogin;

import java.io.File;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 个人信息：修改头像、昵称和简介；修改密码、支付密码、银行卡、收货地址的入口；退出登录。
 */
public class PersonalInformationAty extends BasePhotoActivity {
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.iv_user_head)
    SimpleDraweeView ivUserHead;
    @Bind(R.id.et_user_name)
    EditText etUserName;
    @Bind(R.id.et_intro)
    EditText etIntro;

    /**
     * The picked avatar; null sends no new avatar.
     */
    File avatar;

    @Override
    public int getLayoutId() {
        return R.layout.personal_information_aty;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar, "个人信息");
        UserInfo userInfo = UserManger.getUserInfo();
        // Shows the stored avatar URL; only takeSuccess replaces it, with a newly picked file.
        ivUserHead.setImageURI(userInfo.getAvatar());
        etUserName.setText(userInfo.getUsername());
        etIntro.setText(userInfo.getIntro());
    }

    @Override
    public void requestData() {

    }

    @OnClick({R.id.iv_user_head, R.id.fbtn_save, R.id.tv_alter_pwd, R.id.tv_pay_pwd, R.id.tv_bank, R.id.tv_address, R.id.fbtn_logout})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_user_head:
                initPhotoDialog();
                break;
            case R.id.fbtn_save:
                String username = etUserName.getText().toString();
                // An empty nickname stops the save with a prompt; the intro may be empty.
                if (TextUtils.isEmpty(username)) {
                    showToast("请输入昵称");
                    return;
                }
                showLoadingDialog("");
                // The reply comes back to onSuccess as code 0.
                new Users().editUser(UserManger.getId(), username, etIntro.getText().toString(), avatar, this, 0);
                break;
            case R.id.tv_alter_pwd:
                startActivity(AlterPwdAty.class, null);
                break;
            case R.id.tv_pay_pwd:
                startActivity(SetPayPasswordAty.class, null);
                break;
            case R.id.tv_bank:
                startActivity(BankAty.class, null);
                break;
            case R.id.tv_address:
                startActivity(AddressAty.class, null);
                break;
            case R.id.fbtn_logout:
                // The order is: clear the login flag, close the activities AppManger tracks, then
                // start LoginAty, so the login screen is opened after the close call.
                UserManger.setIsLogin(false);
                AppManger.getInstance().killAllActivity();
                startActivity(LoginAty.class, null);
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                // The reply carries the edited user, stored so the drawer and MineFgt show it.
                UserManger.setUserInfo(AppJsonUtil.getObject(result, UserInfo.class));
                showToast(AppJsonUtil.getResultInfo(result).getMessage());
                break;
        }
        super.onSuccess(result, call, response, what);
    }

    @Override
    public void Downline(String result) {
        // Dismisses the save dialog before showing the re-login prompt.
        dismissLoadingDialog();
        new ReLogin(this, AppJsonUtil.getResultInfo(result).getMessage()).showDialog();
    }

    @Override
    public void takeSuccess(TResult result) {
        // Uses the compressed copy, so the same compressed file is both previewed and uploaded on
        // save.
        avatar = new File(result.getImage().getCompressPath());
        ivUserHead.setImageURI(Uri.fromFile(avatar));
    }

    /**
     * A failed pick leaves any earlier picked avatar in place.
     */
    @Override
    public void takeFail(TResult result, String msg) {

    }

    /**
     * A cancelled pick leaves avatar unchanged.
     */
    @Override
    public void takeCancel() {

    }
}
