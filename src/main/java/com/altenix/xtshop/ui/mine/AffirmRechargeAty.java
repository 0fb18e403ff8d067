/*
 * Confirms a recharge of an amount passed in by the launching screen, in two network steps. The
 * verify button asks for a pay code for that amount, and submit sends the amount with the code the
 * user typed. Each request carries a tag, 0 or 1, that onSuccess switches on. Success of tag 0
 * starts the countdown tied to the verify button, and success of tag 1 closes RechargeAty and then
 * this screen. The amount and the entered code live in fields shared by these steps.
 */
package com.altenix.xtshop.ui.mine;

import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.AppManger;
import com.altenix.xtshop.R;
import com.altenix.xtshop.http.Users;
import com.altenix.xtshop.ui.BaseAty;
import com.altenix.xtshop.utils.MyCount;
import com.altenix.xtshop.utils.UserManger;

import info.hoang8f.widget.FButton;

import okhttp3.Call;
import okhttp3.Response;

public class AffirmRechargeAty extends BaseAty {
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.tv_money)
    TextView tvMoney;
    @Bind(R.id.et_code)
    EditText etCode;
    @Bind(R.id.fbtn_verify)
    FButton fbtnVerify;
    @Bind(R.id.fbtn_submit)
    FButton fbtnSubmit;
    private String money = "";
    private String code = "";
    MyCount myCount;

    @Override
    public int getLayoutId() {
        return R.layout.affirm_recharge_aty;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar, "确认充值");

        // Built once with the verify button. It is started only after a code request succeeds, and
        // it is cancelled in onDestroy.
        myCount = new MyCount(60 * 1000, 1000, fbtnVerify);
        // Read from the intent extra "money". The same string is shown with a currency sign and
        // sent unchanged with both requests.
        money = getIntent().getStringExtra("money");
        tvMoney.setText("￥" + money);
    }

    @Override
    public void requestData() {

    }

    @Override
    @OnClick({R.id.fbtn_verify, R.id.fbtn_submit})
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.fbtn_verify:
                showLoadingDialog("");
                // Tag 0 routes a successful reply to the countdown branch in onSuccess.
                new Users().bindPayCode(UserManger.getId(),money,this,0);
                break;
            case R.id.fbtn_submit:
                code = etCode.getText().toString();
                // An empty code stops here with a toast, before any loading dialog or request.
                if (TextUtils.isEmpty(code)) {
                    showToast("请输入验证码");
                    return;
                }
                showLoadingDialog("");
                // Tag 1 routes a successful reply to the branch that closes the screens.
                new Users().bindPay(UserManger.getId(),money,code,this,1);
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what){
            case 0:
                showToast(AppJsonUtil.getResultInfo(result).getMessage());
                myCount.start();
                break;
            case 1:
                showToast(AppJsonUtil.getResultInfo(result).getMessage());
                // RechargeAty is closed through the app's activity manager, and then this screen
                // finishes too.
                AppManger.getInstance().killActivity(RechargeAty.class);
                finish();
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
