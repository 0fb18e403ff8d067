/*
 * Collects bank card details, asks the server to send an SMS code for the card and its reserved
 * phone, and then submits the card binding. onClick handles the two buttons and sends requests
 * tagged 0 (send code) or 1 (bind). onSuccess uses that tag either to start the resend countdown
 * or to mark the stored user as bound and close the screen. The card number and phone are captured
 * only when the code is requested, and the bind request reuses them.
 */
package com.altenix.xtshop.ui.merchant;

import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.altenix.xtshop.R;
import com.altenix.xtshop.bean.UserInfo;
import com.altenix.xtshop.http.Enter;
import com.altenix.xtshop.ui.BaseAty;
import com.altenix.xtshop.utils.MyCount;
import com.altenix.xtshop.utils.UserManger;
import com.altenix.xtshop.view.ReLogin;

import info.hoang8f.widget.FButton;

import okhttp3.Call;
import okhttp3.Response;

public class BankAddAty extends BaseAty {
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
    /**
     * Created in initData with 60 * 1000, 1000 and the verify button. It is started only after a
     * successful send-code reply and cancelled in onDestroy.
     */
    MyCount myCount;

    private String username = "";//持卡人姓名
    private String idcard = "";//身份证号码
    /**
     * card_no and phone are written only by the verify branch, so a bind sent before any code
     * request carries them as empty strings.
     */
    private String card_no = "";//银行卡号
    private String phone = "";//预留手机号
    private String code = "";//验证码
    @Override
    public int getLayoutId() {
        return R.layout.binding_bank_aty;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar, "绑定银行卡");
        myCount = new MyCount(60 * 1000, 1000, fbtnVerify);
    }

    @Override
    public void requestData() {

    }

    @Override
    @OnClick({R.id.fbtn_verify, R.id.fbtn_bind,})
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.fbtn_verify://验证码
                phone = etPhone.getText().toString();
                card_no = etCardNo.getText().toString();
                // The card number is checked before the phone, and only the first missing value
                // gets a toast.
                if (TextUtils.isEmpty(card_no)) {
                    showToast("请输入银行卡号");
                } else if (TextUtils.isEmpty(phone)) {
                    showToast("请输入预留手机号");
                } else {
                    showLoadingDialog("");
                    new Enter().bindBankSendMsg(UserManger.getId(), card_no, phone, this, 0);
                }

                break;
            case R.id.fbtn_bind://绑定

                // Only the name, ID number and code are read here. The card number and phone come
                // from the last verify click, so edits made to those inputs after requesting the
                // code are not sent.
                username = etUserName.getText().toString();
                idcard = etIdcard.getText().toString();
                code = etCode.getText().toString();
                // The checks run in order and stop at the first empty field, so only one toast
                // appears per click.
                if (TextUtils.isEmpty(username)) {
                    showToast("请输入持卡人姓名");
                } else if (TextUtils.isEmpty(idcard)) {
                    showToast("请输入身份证号码");
                }else if (TextUtils.isEmpty(code)) {
                    showToast("请输入验证码");
                } else{
                    showLoadingDialog("");
                    new Enter().bindBank(UserManger.getId(), username, idcard, card_no, phone, code, this, 1);

                }
                break;
        }
    }


    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0://发送验证码
                showToast(AppJsonUtil.getResultInfo(result).getMessage());
                // The countdown starts only once the server confirms the code was sent, not when
                // the button is pressed.
                myCount.start();
                break;
            case 1://绑定银行卡
                showToast(AppJsonUtil.getResultInfo(result).getMessage());
                // The locally stored user is given is_bind "1" and saved back through UserManger,
                // so later reads of the stored user see the card as bound.
                UserInfo userinfo=UserManger.getUserInfo();
                userinfo.setIs_bind("1");
                UserManger.setUserInfo(userinfo);
                finish();
                break;

        }
        super.onSuccess(result, call, response, what);
    }

    @Override
    public void Downline(String result) {
        // The pending loading dialog is closed before the re-login prompt shows the server message
        // taken from result.
        dismissLoadingDialog();
        new ReLogin(this, AppJsonUtil.getResultInfo(result).getMessage()).showDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The countdown started in onSuccess is cancelled here so it does not keep running after
        // the activity is destroyed.
        myCount.cancel();
    }
}
