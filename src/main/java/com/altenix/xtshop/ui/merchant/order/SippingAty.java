/*
 * A merchant ships one order from this screen: it loads the receiver and goods for the order id,
 * lets the user pick a shipping mode, and collects a courier company and tracking number before
 * submitting. initData reads the id and installs the radio listener that keeps logisticCheck in
 * step with the checked mode. requestData fetches the order with tag 0, and onSuccess fills the
 * views and restricts the modes from the freight type. The courier comes back from
 * ChooseCompanyAty under request 100, and the tracking number is typed in a dialog or scanned
 * under request 2000. Submitting sends tag 1, and on success this screen and OrderDetailsAty are
 * closed.
 */
package com.altenix.xtshop.ui.merchant.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.AppManger;
import com.android.frame.view.dialog.NiftyDialogBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.altenix.xtshop.R;
import com.altenix.xtshop.bean.SippingInfo;
import com.altenix.xtshop.http.Enter;
import com.altenix.xtshop.ui.BaseAty;
import com.altenix.xtshop.ui.IndexZXIngAty;
import com.altenix.xtshop.utils.UserManger;
import com.altenix.xtshop.view.ReLogin;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import okhttp3.Call;
import okhttp3.Response;

public class SippingAty extends BaseAty {

    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.radio_common)
    RadioButton radioCommon;
    @Bind(R.id.radio_unneed)
    RadioButton radioUnneed;
    @Bind(R.id.radio_self_lift)
    RadioButton radioSelfLift;
    @Bind(R.id.tv_user_name)
    TextView tvUserName;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.tv_logistic)
    TextView tvLogistic;
    @Bind(R.id.tv_express)
    TextView tvExpress;
    @Bind(R.id.iv_good_head)
    SimpleDraweeView ivGoodHead;
    @Bind(R.id.tv_good_title)
    TextView tvGoodTitle;
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.tv_num)
    TextView tvNum;
    @Bind(R.id.ll_logistic)
    LinearLayout llLogistic;
    @Bind(R.id.ll_express)
    LinearLayout llExpress;
    @Bind(R.id.radio_group)
    RadioGroup radioGroup;
    @Bind(R.id.ll_address)
    LinearLayout llAddress;
    @Bind(R.id.tv_good_unit)
    TextView tvGoodUnit;

    /**
     * Order id sent with both requests. It stays empty when the starting intent has no extras.
     */
    private String id = "";
    private String logisticCheck = "1"; //发货方式 1普通发货 2无需物流 3上门自提
    /**
     * express_code, express and logistic start empty and are filled from the picker, the scanner
     * or the dialog. Only mode "1" requires them before submitting.
     */
    private String express_code = ""; //物流公司编码
    private String express = "";//物流公司名称
    private String logistic = ""; //物流单号
    /**
     * Null until the tag-0 response is parsed. It is also handed to ChooseCompanyAty as "bean".
     */
    SippingInfo sippingInfo;
    /**
     * Built on first use and then reused, so the typed number survives between openings.
     */
    NiftyDialogBuilder dialog;

    @Override
    public int getLayoutId() {
        return R.layout.sipping_aty;
    }

    @Override
    public void initData() {
        if (getIntent().getExtras() != null) {
            id = getIntent().getStringExtra("id");
        }
        initToolbar(mToolbar, "发货");

        // This listener also fires when onSuccess calls setChecked, so programmatic and user
        // selections update the same state.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // For example, checking radio_unneed hides both logistics rows and sets "2", so
                // the submit check for a number and company is skipped.
                switch (checkedId) {
                    case R.id.radio_common:
                        llLogistic.setVisibility(View.VISIBLE);
                        llExpress.setVisibility(View.VISIBLE);
                        logisticCheck = "1";
                        break;
                    case R.id.radio_unneed:
                        llLogistic.setVisibility(View.GONE);
                        llExpress.setVisibility(View.GONE);
                        logisticCheck = "2";
                        break;
                    case R.id.radio_self_lift:
                        llLogistic.setVisibility(View.GONE);
                        llExpress.setVisibility(View.GONE);
                        logisticCheck = "3";
                        break;
                }
            }
        });
    }

    @Override
    public void requestData() {
        showLoadingContent();
        // Tag 0 makes onSuccess route this response to the branch that fills the views.
        new Enter().shippingInfo(UserManger.getId(), id, this, 0);
    }

    @Override
    @OnClick({R.id.tv_express, R.id.tv_sipping, R.id.ll_logistic})
    public void onClick(View view) {
        // The base class handles the click first; the switch then adds this screen's actions.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_express:
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean", sippingInfo);
                // The picker answers under request 100, which onActivityResult matches.
                startActivityForResult(ChooseCompanyAty.class, bundle, 100);
                break;
            case R.id.tv_sipping:
                // Only common shipping needs a tracking number and a company. Modes "2" and "3"
                // submit the fields as they are, usually empty. The number is checked before the
                // company.
                if (logisticCheck.equals("1")) {
                    if (TextUtils.isEmpty(logistic)) {
                        showToast("请选择快递单号");
                        return;
                    }
                    if (TextUtils.isEmpty(express_code)) {
                        showToast("请选择快递公司");
                        return;
                    }
                }
                showLoadingDialog("");
                // Tag 1 routes the reply to the success branch that closes the screens.
                new Enter().shipping(UserManger.getId(), id, logisticCheck, logistic, express, express_code, this, 1);

                break;
            case R.id.ll_logistic:
                showSippingNum();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the result code and request 100 must match, so a cancelled picker keeps the earlier
        // company.
        if (resultCode == RESULT_OK && requestCode == 100) {
            tvExpress.setText(data.getStringExtra("name"));
            express_code = data.getStringExtra("code");
            express = data.getStringExtra("name");
        }
        // 2000 matches the scanner launched from the dialog. The result code is not checked here;
        // the scan outcome is read from the bundle instead.
        if (requestCode == 2000 && data!=null) {
            /**
             * 处理二维码扫描结果
             */
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                if (bundle.getInt(CodeUtils.RESULT_TYPE) == CodeUtils.RESULT_SUCCESS) {
                    String result = bundle.getString(CodeUtils.RESULT_STRING);
                    showToast(result);
                    // A successful scan replaces any number typed earlier in the dialog.
                    tvLogistic.setText(result);
                    logistic = result;
                } else if (bundle.getInt(CodeUtils.RESULT_TYPE) == CodeUtils.RESULT_FAILED) {
                    showToast("解析二维码失败");
                }
            }
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                // The rest of this branch reads every value from getInfo() of the parsed object.
                sippingInfo = AppJsonUtil.getObject(result, SippingInfo.class);
                tvUserName.setText("收货人：" + sippingInfo.getInfo().getShr_username());
                tvPhone.setText(sippingInfo.getInfo().getShr_mobile());
                tvAddress.setText("收货地址：" + sippingInfo.getInfo().getShr_address());
                ivGoodHead.setImageURI(sippingInfo.getInfo().getGoods_images());
                tvGoodTitle.setText(sippingInfo.getInfo().getGoods_title());
                tvGoodUnit.setText(sippingInfo.getInfo().getFormat());
                tvPrice.setText("￥" + sippingInfo.getInfo().getGoods_price());
                tvNum.setText("X" + sippingInfo.getInfo().getGoods_num());

                // Freight type "1" offers common shipping with the address shown. Any other value
                // leaves only self-pickup and hides the address. radioUnneed's visibility is not
                // changed in either branch.
                if (sippingInfo.getInfo().getFreight_type().equals("1")) {
                    llLogistic.setVisibility(View.VISIBLE);
                    llExpress.setVisibility(View.VISIBLE);
                    logisticCheck = "1";

                    radioCommon.setVisibility(View.VISIBLE);
                    radioSelfLift.setVisibility(View.GONE);

                    // Checking the button also triggers the group listener, which sets the same
                    // visibility and mode again.
                    radioCommon.setChecked(true);

                    llAddress.setVisibility(View.VISIBLE);

                    tvAddress.setVisibility(View.VISIBLE);
                } else {
                    llLogistic.setVisibility(View.GONE);
                    llExpress.setVisibility(View.GONE);
                    logisticCheck = "3";
                    radioCommon.setVisibility(View.GONE);
                    radioSelfLift.setVisibility(View.VISIBLE);
                    radioSelfLift.setChecked(true);
                    llAddress.setVisibility(View.GONE);
                    tvAddress.setVisibility(View.GONE);
                }
                break;
            case 1:
                showToast("发货成功");
                // After a successful shipment both the order details screen and this one are
                // closed.
                AppManger.getInstance().killActivity(OrderDetailsAty.class);
                finish();
                break;

        }

        // The base class's handling runs after this screen's branch.
        super.onSuccess(result, call, response, what);
    }

    @Override
    public void Downline(String result) {
        // The message text shown in the re-login dialog is parsed from the server result.
        new ReLogin(this, AppJsonUtil.getResultInfo(result).getMessage()).showDialog();
    }


    private void showSippingNum() {
        // A reopened dialog keeps whatever text the number field last held.
        if (dialog != null) {
            dialog.show();
        } else {
            dialog = new NiftyDialogBuilder(this);
            View view = LayoutInflater.from(this).inflate(R.layout.sipping_dialog, null);
            dialog.setND_AddCustomView(view);
            // The dialog closes only through its own buttons, not by touching outside it.
            dialog.setNd_IsOnTouchOutside(false);
            final EditText etNum = (EditText) view.findViewById(R.id.et_num);
            view.findViewById(R.id.tv_scan).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The scan result arrives in onActivityResult under 2000. The dialog is closed
                    // right away, so the scanned number shows only in tvLogistic.
                    startActivityForResult(IndexZXIngAty.class, null, 2000);
                    dialog.dismiss();
                }
            });
            view.findViewById(R.id.tv_cancle).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();

                }
            });
            view.findViewById(R.id.tv_affirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The text is taken as it is, even when empty. An empty value then blocks
                    // submitting in mode "1".
                    logistic=etNum.getText().toString();
                    tvLogistic.setText(logistic);
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }
}
