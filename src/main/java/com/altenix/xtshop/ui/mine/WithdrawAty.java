/*
 * Lets the user withdraw money to a bound bank card after entering a payment password. The
 * withdrawal request is sent from requestData and again on each onResume, and its tag 0 reply
 * carries the card and usable balance, which onSuccess stores in withdrawInfo and displays. Submit
 * checks, in order, that a payment password is set, that an amount is entered and that a card
 * number exists. showPay then collects the password and sends withdrawalAdd tagged 1, and its
 * reply is shown as a toast before the screen closes.
 */
package com.altenix.xtshop.ui.mine;

import android.inputmethodservice.KeyboardView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.view.dialog.FormBotomDialogBuilder;
import com.altenix.xtshop.R;
import com.altenix.xtshop.bean.WithdrawInfo;
import com.altenix.xtshop.http.Users;
import com.altenix.xtshop.ui.BaseAty;
import com.altenix.xtshop.ui.mine.person.BindingBankAty;
import com.altenix.xtshop.ui.mine.person.SetPayPasswordAty;
import com.altenix.xtshop.utils.KeyboardUtil;
import com.altenix.xtshop.utils.UserManger;
import com.altenix.xtshop.view.ReLogin;

import info.hoang8f.widget.FButton;

import okhttp3.Call;
import okhttp3.Response;

public class WithdrawAty extends BaseAty {

    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.et_money)
    EditText etMoney;
    @Bind(R.id.fbtn_submit)
    FButton fbtnSubmit;
    @Bind(R.id.tv_bank_name)
    TextView tvBankName;
    @Bind(R.id.tv_card_no)
    TextView tvCardNo;
    @Bind(R.id.ll_card_msg)
    LinearLayout llCardMsg;
    @Bind(R.id.tv_add_card)
    TextView tvAddCard;
    @Bind(R.id.tv_usable_money)
    TextView tvUsableMoney;

    /**
     * Null until the first tag 0 reply; onClick relies on this to ignore an early submit.
     */
    WithdrawInfo withdrawInfo;

    /**
     * Captured when submit passes its checks and read later by the dialog's finish handler.
     */
    private String money = "";
    private String paypwd = "";

    private FormBotomDialogBuilder payDialog;

    @Override
    public int getLayoutId() {
        return R.layout.withdraw_aty;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar, "提现到银行卡");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requesting again on each resume means that returning from BindingBankAty or
        // SetPayPasswordAty shows the current card state.
        new Users().withdrawal(UserManger.getId(), this, 0);
    }

    @Override
    public void requestData() {
        showLoadingContent();
        new Users().withdrawal(UserManger.getId(), this, 0);
    }

    @OnClick({R.id.fbtn_submit, R.id.tv_add_card})
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.fbtn_submit:
                // Only the value "1" lets submit continue; any other value shows a toast and opens
                // SetPayPasswordAty.
                if (UserManger.getUserInfo().getIs_paypwd().equals("1")) {
                    money = etMoney.getText().toString();
                    if (TextUtils.isEmpty(money)) {
                        showToast("请输入提现金额");
                    } else {
                        // Nothing to check until the card request has answered.
                        if (withdrawInfo == null) break;
                        // An empty card number stops the withdrawal here, before any password is
                        // asked for.
                        if (TextUtils.isEmpty(withdrawInfo.getCard_no())) {
                            showToast("请先添加银行卡");
                        } else {
                            showPay();
                        }
                    }
                } else {
                    showToast("请先设置支付密码");
                    startActivity(SetPayPasswordAty.class, null);
                }

                break;
            case R.id.tv_add_card:
                startActivity(BindingBankAty.class, null);
                break;
        }

    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                withdrawInfo = AppJsonUtil.getObject(result, WithdrawInfo.class);
                // An empty card number shows tvAddCard and hides the card block; otherwise the
                // reverse happens, and the bank and number are filled in.
                if (TextUtils.isEmpty(withdrawInfo.getCard_no())) {
                    tvAddCard.setVisibility(View.VISIBLE);
                    llCardMsg.setVisibility(View.GONE);
                } else {
                    tvAddCard.setVisibility(View.GONE);
                    llCardMsg.setVisibility(View.VISIBLE);
                    tvBankName.setText(withdrawInfo.getBank_id());
                    tvCardNo.setText(withdrawInfo.getCard_no());
                }
                // The usable balance is shown in both cases.
                tvUsableMoney.setText(withdrawInfo.getMoney());
                break;
            case 1:
                // Tag 1 is the withdrawalAdd reply; its message is shown whatever it says, and the
                // screen closes.
                showToast(AppJsonUtil.getResultInfo(result).getMessage());
                finish();
                break;
        }
        super.onSuccess(result, call, response, what);
    }

    @Override
    public void Downline(String result) {
        // Both loading indicators are hidden first so they do not stay over the relogin dialog.
        dismissLoadingContent();
        dismissLoadingDialog();
        new ReLogin(this, AppJsonUtil.getResultInfo(result).getMessage()).showDialog();
    }

    /**
     * 支付
     */
    private void showPay() {
        // A new dialog is built on each call and stored in payDialog so that the finish handler
        // can dismiss it.
        payDialog = new FormBotomDialogBuilder(this, true);
        View v = LayoutInflater.from(this).inflate(R.layout.pay_input_pwd_layout, null);
        payDialog.setFB_AddCustomView(v);
        EditText editPwd = (EditText) v.findViewById(R.id.edit_pwd);
        KeyboardView keyboardView = (KeyboardView) v.findViewById(R.id.keyboard_view);
        v.findViewById(R.id.tv_finish).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The amount sent is the money value captured at submit time, not the current text
                // of etMoney.
                paypwd = editPwd.getText().toString();
                if (TextUtils.isEmpty(paypwd)) {
                    showToast("请输入支付密码");
                } else {
                    // The dialog is closed before the request goes out, so a rejected password
                    // needs another submit to retry.
                    payDialog.dismiss();
                    showLoadingDialog("");
                    new Users().withdrawalAdd(UserManger.getId(), money, paypwd, WithdrawAty.this, 1);
                }
            }
        });
        // KeyboardUtil feeds input into editPwd through the KeyboardView in the dialog layout, and
        // the keyboard is shown before the dialog opens.
        KeyboardUtil keyboardUtil = new KeyboardUtil(keyboardView, WithdrawAty.this,
                editPwd);
        keyboardUtil.showKeyboard();
        payDialog.show();
    }

}
