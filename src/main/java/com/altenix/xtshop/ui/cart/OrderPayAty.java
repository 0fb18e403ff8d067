/*
 * Shows a payment screen for one order and pays it from the account balance or through AliPayUtils
 * or WXPay. initData reads the order id and preselects balance, and requestData asks the server
 * for the amount and order number. Row taps change the chosen type until the confirm button sends
 * a checkPay request. Server replies arrive in onSuccess keyed by request code: 0 fills the price,
 * 1 carries the payment result or the data for the external payment, and 2 reports whether that
 * payment went through. The is_pay flag links an external payment back to onResume, which queries
 * its status.
 */
package com.altenix.xtshop.ui.cart;

import android.inputmethodservice.KeyboardView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.AppManger;
import com.android.frame.view.dialog.FormBotomDialogBuilder;
import com.altenix.xtshop.R;
import com.altenix.xtshop.alipay.AliPayUtils;
import com.altenix.xtshop.bean.WxParams;
import com.altenix.xtshop.http.Company;
import com.altenix.xtshop.http.Users;
import com.altenix.xtshop.ui.BaseAty;
import com.altenix.xtshop.ui.merchant.GoodBuyAty;
import com.altenix.xtshop.ui.merchant.GoodMessageAty;
import com.altenix.xtshop.ui.merchant.MerchantDetailsAty;
import com.altenix.xtshop.ui.mine.person.SetPayPasswordAty;
import com.altenix.xtshop.utils.KeyboardUtil;
import com.altenix.xtshop.utils.UserManger;
import com.altenix.xtshop.view.ReLogin;
import com.altenix.xtshop.wxapi.WXPay;

import info.hoang8f.widget.FButton;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Implements AliPayUtils.AliPayCallBack so the AliPayUtils payment can report completion or
 * failure back here.
 */
public class OrderPayAty extends BaseAty implements AliPayUtils.AliPayCallBack {
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.imgv_balance)
    ImageView imgvBalance;
    @Bind(R.id.imgv_zfb)
    ImageView imgvZfb;
    @Bind(R.id.imgv_weixin)
    ImageView imgvWeixin;
    /**
     * Order id from the launching intent's "id" extra, sent with the first request.
     */
    private String id = "";
    /**
     * amount and order_sn stay empty until reply 0 arrives, and checkPay sends them as they are,
     * so a confirm tap before that reply sends empty values.
     */
    private String amount = "";
    private String order_sn = "";
    /**
     * Type code sent to the server: "3" balance, "1" the AliPayUtils path, "2" the WXPay path. It
     * starts at "3" to match the balance icon preselected in initData.
     */
    private String payType = "3";
    /**
     * Order number taken from reply 1 and used by the status query in onResume.
     */
    private String order_id = "";
    /**
     * Stays empty unless the password dialog sets it; the value is then kept and sent again with
     * any later checkPay call.
     */
    private String paypwd = "";
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.tv_balance)
    TextView tvBalance;
    @Bind(R.id.iv_balance)
    ImageView ivBalance;
    @Bind(R.id.iv_zfb)
    ImageView ivZfb;
    @Bind(R.id.iv_wx)
    ImageView ivWx;
    @Bind(R.id.fbtn_affirm_pay)
    FButton fbtnAffirmPay;


    private List<ImageView> images;
    /**
     * Set once an external payment starts and never cleared, so every later onResume repeats the
     * status query.
     */
    private boolean is_pay = false;


    @Override
    public int getLayoutId() {
        return R.layout.order_pay_aty;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar, "订单支付");
        if (getIntent().getExtras() != null) {
            id = getIntent().getStringExtra("id");
        }
        ivBalance.setSelected(true);

        // List order must match the indexes onClick passes to payType: 0 balance, 1 zfb, 2 wx.
        images = new ArrayList<>();
        images.add(ivBalance);
        images.add(ivZfb);
        images.add(ivWx);

    }

    @Override
    public void requestData() {
        showLoadingContent();
        // Request code 0; the reply fills amount, balance and order_sn in onSuccess.
        new Company().pay(UserManger.getId(), id, "", this, 0);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // After an external payment was started, ask the server for the order's payment status
        if (is_pay) {
            new Users().isPay(UserManger.getId(), order_id, "2", this, 2);
        }
    }

    @Override
    @OnClick({R.id.fbtn_affirm_pay, R.id.rl_balance, R.id.rl_zfb, R.id.rl_wx})

    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            // Icon index and type code differ: rl_zfb selects index 1 and code "1", while balance
            // selects index 0 and code "3".
            case R.id.rl_balance:
                payType(0);
                payType = "3";
                break;
            case R.id.rl_zfb:
                payType(1);
                payType = "1";
                break;
            case R.id.rl_wx:
                payType(2);
                payType = "2";
                break;
            case R.id.fbtn_affirm_pay:
                // Balance payment needs a payment password: with one set (is_paypwd "1") the
                // dialog sends checkPay; otherwise the user is sent to set one and nothing is
                // sent.
                if (payType.equals("3")) {
                    if (UserManger.getUserInfo().getIs_paypwd().equals("1")) {
                        showPay();
                    } else {
                        showToast("请先设置支付密码");
                        startActivity(SetPayPasswordAty.class, null);
                    }

                } else {
                    // External types skip the password dialog and send checkPay straight away with
                    // request code 1.
                    showLoadingDialog("");
                    new Company().checkPay(UserManger.getId(), order_sn, amount, payType, paypwd, this, 1);
                }
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                amount = AppJsonUtil.getString(result, "amount");
                tvPrice.setText("￥" + amount);
                tvBalance.setText("账户余额：￥" + AppJsonUtil.getString(result, "balance"));
                order_sn = AppJsonUtil.getString(result, "order_sn");
                break;

            // Reply to checkPay. For balance the payment is already done, so the merchant and
            // goods screens are closed and the success screen opens; for external types the reply
            // carries the order number and the data passed to AliPayUtils or WXPay.
            case 1:
                if (payType.equals("3")) {
                    showToast("支付成功");
                    AppManger.getInstance().killActivity(GoodBuyAty.class);
                    AppManger.getInstance().killActivity(GoodMessageAty.class);
                    AppManger.getInstance().killActivity(MerchantDetailsAty.class);
                    startActivity(PaySuccessAty.class, null);
                    finish();
                } else if (payType.equals("1")) {
                    order_id = AppJsonUtil.getString(result, "order_sn");
                    String orderInfo = AppJsonUtil.getString(result, "aop");
                    AliPayUtils aliPayUtils = new AliPayUtils(orderInfo, this);
                    // is_pay is not set here; the AliPayUtils callbacks onComplete and onFailure
                    // set it.
                    aliPayUtils.pay();
                } else if (payType.equals("2")) {
                    order_id = AppJsonUtil.getString(result, "order_sn");
                    WxParams wxParams = AppJsonUtil.getObject(result, WxParams.class);
                    WXPay pay = new WXPay();
                    pay.pay(wxParams);
                    // WXPay reports nothing back to this class, so the status is checked in
                    // onResume when the screen returns to the front.
                    is_pay = true;
                }

                break;
            case 2:
                // Status "0" means not paid; any other value is treated as paid.
                if (AppJsonUtil.getString(result, "status").equals("0")) {
                    showToast("支付失败");
                } else {
                    showToast("支付成功");
                    AppManger.getInstance().killActivity(GoodBuyAty.class);
                    AppManger.getInstance().killActivity(GoodMessageAty.class);
                    AppManger.getInstance().killActivity(MerchantDetailsAty.class);
                    startActivity(PaySuccessAty.class, null);
                    finish();
                }

                break;
        }
        super.onSuccess(result, call, response, what);
    }

    @Override
    public void Downline(String result) {
        new ReLogin(this, AppJsonUtil.getResultInfo(result).getMessage()).showDialog();
    }

    /**
     * Marks only the icon at index as selected and clears the others; an index outside 0..2 clears
     * all three.
     */
    private void payType(int index) {
        for (int i = 0; i < images.size(); i++) {
            if (index == i) {
                images.get(i).setSelected(true);
            } else {
                images.get(i).setSelected(false);
            }
        }
    }


    /**
     * Success and failure alike call onResume directly to run the status query, so the server
     * reply, not the callback, decides the outcome shown.
     */
    @Override
    public void onComplete() {
        is_pay = true;
        onResume();
    }

    @Override
    public void onFailure() {
        is_pay = true;
        onResume();
    }

    /**
     * Nothing happens while processing; the status is only queried on completion or failure.
     */
    @Override
    public void onProcessing() {

    }

    /**
     * Held in a field so the finish listener can dismiss it.
     */
    private FormBotomDialogBuilder payDialog;

    private void showPay() {
        payDialog = new FormBotomDialogBuilder(this, true);

        View view = LayoutInflater.from(this).inflate(R.layout.pay_input_pwd_layout, null);
        payDialog.setFB_AddCustomView(view);
        final EditText editPwd = (EditText) view.findViewById(R.id.edit_pwd);
        final KeyboardView keyboardView = (KeyboardView) view.findViewById(R.id.keyboard_view);
        view.findViewById(R.id.tv_finish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                paypwd = editPwd.getText().toString();
                // An empty password keeps the dialog open and sends nothing.
                if (TextUtils.isEmpty(paypwd)) {
                    showToast("请输入支付密码");
                } else {
                    payDialog.dismiss();
                    showLoadingDialog("");
                    new Company().checkPay(UserManger.getId(), order_sn, amount, payType, paypwd, OrderPayAty.this, 1);
                }
            }
        });

        // Attaches the custom KeyboardView to editPwd for password entry.
        new KeyboardUtil(keyboardView, OrderPayAty.this, editPwd).showKeyboard();

        payDialog.show();


    }

}
