/*
 * Lets the user enter an amount and top up the account through one of three payment choices, then
 * asks the server whether the payment went through. initData builds the list of choice icons and
 * selects index 0. requestData asks for the bound bank card, and onClick either starts a recharge
 * request or opens AffirmRechargeAty. Replies reach onSuccess tagged by the last argument of each
 * Users call: 0 for the recharge order, 1 for the card, 2 for the payment check. is_pay is the
 * shared flag that makes onResume query the server about order_id.
 */
package com.altenix.xtshop.ui.mine;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.altenix.xtshop.R;
import com.altenix.xtshop.alipay.AliPayUtils;
import com.altenix.xtshop.bean.WxParams;
import com.altenix.xtshop.http.Users;
import com.altenix.xtshop.ui.BaseAty;
import com.altenix.xtshop.utils.UserManger;
import com.altenix.xtshop.view.ReLogin;
import com.altenix.xtshop.wxapi.WXPay;

import info.hoang8f.widget.FButton;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class RechargeAty extends BaseAty implements AliPayUtils.AliPayCallBack {

    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.et_price)
    EditText etPrice;
    @Bind(R.id.imgv_zfb)
    ImageView imgvZfb;
    @Bind(R.id.rl_zfb)
    RelativeLayout rlZfb;
    @Bind(R.id.imgv_weixin)
    ImageView imgvWeixin;
    @Bind(R.id.rl_wx)
    RelativeLayout rlWx;
    @Bind(R.id.imgv_cup)
    ImageView imgvCup;
    @Bind(R.id.rl_yl)
    RelativeLayout rlYl;
    @Bind(R.id.fbtn_affirm)
    FButton fbtnAffirm;

    /**
     * 0 takes the AliPayUtils path, 1 the WXPay path and 2 opens AffirmRechargeAty. The value
     * always equals the index of the selected icon in imgvPays.
     */
    private int payType = 0;
    private String money = "";
    private String order_id = "";
    private List<ImageView> imgvPays;
    /**
     * Set only when reply 1 carries card data; the payType 2 path requires it.
     */
    private boolean is_bind=false;
    /**
     * True while a payment result is awaited. onResume sends the check only when it is set, and
     * reply 2 clears it.
     */
    private boolean is_pay=false;
    @Bind(R.id.iv_zfb)
    ImageView ivZfb;
    @Bind(R.id.iv_wx)
    ImageView ivWx;
    @Bind(R.id.iv_yl)
    ImageView ivYl;
    @Bind(R.id.tv_bank_name)
    TextView tvBankName;
    @Bind(R.id.tv_card_no)
    TextView tvCardNo;

    @Override
    public int getLayoutId() {
        return R.layout.recharge_aty;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar, "充值");
        // The order of the adds must match payType: index 0 is ivZfb, 1 is ivWx and 2 is ivYl. For
        // example, setChoosePay(1) highlights only ivWx.
        imgvPays = new ArrayList<>();
        imgvPays.add(ivZfb);
        imgvPays.add(ivWx);
        imgvPays.add(ivYl);
        setChoosePay(0);
    }

    @Override
    public void requestData() {
        showLoadingContent();
        new Users().bank(UserManger.getId(),this,1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On the first resume is_pay is still false, so no check goes out before any order exists.
        if (is_pay) {
            new Users().isPay(UserManger.getId(), order_id, "1", this, 2);
        }
    }

    @OnClick({R.id.rl_zfb, R.id.rl_wx, R.id.rl_yl, R.id.fbtn_affirm})
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.rl_zfb:
                setChoosePay(0);
                break;
            case R.id.rl_wx:
                setChoosePay(1);
                break;
            case R.id.rl_yl:
                setChoosePay(2);
                break;
            case R.id.fbtn_affirm:
                // Only emptiness is checked here; the text is passed on unchanged.
                money=etPrice.getText().toString();
                if (TextUtils.isEmpty(money)){
                    showToast("请输入提现金额");
                }else{
                    if (payType==0){
                        showLoadingDialog("");
                        // The third argument selects the channel: "1" here and "2" for payType 1.
                        // Both replies come back under tag 0 and are told apart by payType.
                        new Users().recharge(UserManger.getId(),money,"1",this,0);
                    }else if (payType==2){
                        if (is_bind){
                            // payType 2 sends no request from this screen; the amount is handed to
                            // AffirmRechargeAty in the bundle.
                            Bundle bundle=new Bundle();
                            bundle.putString("money",money);
                            startActivity(AffirmRechargeAty.class,bundle);
                        }else{
                            showToast("请先在个人中心绑定银行卡");
                        }
                    }else if (payType==1){
                        showLoadingDialog("");
                        new Users().recharge(UserManger.getId(),money,"2",this,0);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                if (payType==0){
                    // The order number is kept so that the later check in onResume can refer to
                    // it.
                    order_id=AppJsonUtil.getString(result,"order_sn");
                    // The aop string becomes the order info for AliPayUtils, whose outcome returns
                    // through onComplete or onFailure.
                    String orderInfo=AppJsonUtil.getString(result,"aop");
                    AliPayUtils aliPayUtils = new AliPayUtils(orderInfo,this);
                    aliPayUtils.pay();
                }else{
                    order_id=AppJsonUtil.getString(result,"order_sn");
                    // The whole reply is parsed into WxParams for WXPay.
                    WxParams wxParams = AppJsonUtil.getObject(result, WxParams.class);
                    WXPay wxPay = new WXPay();
                    wxPay.pay(wxParams);
                    // Back from WeChat, onResume checks the payment.
                    is_pay=true;
                }
                break;
            case 1:
                // An empty JSON array in show_data means no card is bound, so the labels keep
                // their layout text and is_bind stays false.
                if(!AppJsonUtil.getResultInfo(result).getShow_data().equals("[]")) {
                    tvBankName.setText(AppJsonUtil.getString(result,"bind_bank_id"));
                    tvCardNo.setText(AppJsonUtil.getString(result,"card_no"));
                    is_bind=true;
                }
                break;
            case 2:
                // Any status other than "0" counts as success and closes the screen.
                if (AppJsonUtil.getString(result,"status").equals("0")){
                    showToast("充值失败");
                }else {
                    showToast("充值成功");
                    finish();
                }
                // Cleared in both branches so that a later resume does not check the same order
                // again.
                is_pay=false;
                break;
        }
        // The base class handler runs after the screen-specific handling for every tag.
        super.onSuccess(result, call, response, what);
    }

    @Override
    public void Downline(String result) {
        // Both loading indicators are hidden before the relogin dialog shows the server's message.
        dismissLoadingContent();
        dismissLoadingDialog();
        new ReLogin(this, AppJsonUtil.getResultInfo(result).getMessage()).showDialog();
    }

    /**
     * 设置选择支付
     *
     * @param index
     */
    private void setChoosePay(int index) {
        // Records the choice and marks only the matching icon as selected. An index outside 0..2
        // would still set payType but select no icon.
        payType = index;
        for (int i = 0; i < imgvPays.size(); i++) {
            if (i == index) {
                imgvPays.get(i).setSelected(true);
            } else {
                imgvPays.get(i).setSelected(false);
            }
        }
    }

    @Override
    public void onProcessing() {

    }

    @Override
    public void onComplete() {
        // Calling onResume directly sends the same server check as returning to the screen, so the
        // toast depends on the status the server reports.
        is_pay=true;
        onResume();
    }

    @Override
    public void onFailure() {
        // A failure report also goes through the server check, which decides whether the failure
        // or the success toast is shown.
        is_pay=true;
        onResume();
    }

}
