/*
 * Shows the signed-in user's profile, balances and order counts, and opens the related screens
 * when the user taps them. requestData and onUserVisible both call Users.index with the stored
 * user id and request code 0. The reply arrives in onSuccess, which handles only code 0: it parses
 * a UserInfo, saves it to UserManger and fills the bound views from it. onClick maps each tapped
 * view id to an activity, and for several ids puts an "index" int into the Bundle. Downline shows
 * a ReLogin dialog carrying the message parsed from the server result.
 */
package com.altenix.xtshop.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.altenix.xtshop.R;
import com.altenix.xtshop.bean.UserInfo;
import com.altenix.xtshop.http.Users;
import com.altenix.xtshop.ui.BaseFgt;
import com.altenix.xtshop.ui.mine.order.AgencyOrderAty;
import com.altenix.xtshop.ui.mine.order.MeOrderAty;
import com.altenix.xtshop.ui.mine.person.PersonalInformationAty;
import com.altenix.xtshop.ui.mine.share.ShareAty;
import com.altenix.xtshop.utils.UserManger;
import com.altenix.xtshop.view.ReLogin;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Loading and callbacks come from BaseFgt. This class only supplies the layout, the request, the
 * click routing and the response handling.
 */
public class MineFgt extends BaseFgt {

    /**
     * Each annotated field is assigned by MineFgt$$ViewBinder.bind. If a field's name or type
     * changes, the binder's assignment must change with it.
     */
    @Bind(R.id.iv_setting)
    ImageView ivSetting;
    @Bind(R.id.iv_user_head)
    SimpleDraweeView ivUserHead;
    @Bind(R.id.tv_user_name)
    TextView tvUserName;
    @Bind(R.id.tv_money)
    TextView tvMoney;
    @Bind(R.id.tv_total_fan_money)
    TextView tvTotalFanMoney;
    @Bind(R.id.tv_total_order_money)
    TextView tvTotalOrderMoney;
    @Bind(R.id.tv_detail)
    TextView tvDetail;
    @Bind(R.id.tv_recharge)
    TextView tvRecharge;
    @Bind(R.id.tv_withdraw)
    TextView tvWithdraw;
    @Bind(R.id.tv_all_meorder)
    TextView tvAllMeorder;
    @Bind(R.id.tv_unsipping)
    TextView tvUnsipping;
    @Bind(R.id.tv_unreceiving)
    TextView tvUnreceiving;
    @Bind(R.id.tv_all_agency)
    TextView tvAllAgency;
    @Bind(R.id.tv_rob_order)
    TextView tvRobOrder;
    @Bind(R.id.tv_trade_order)
    TextView tvTradeOrder;
    @Bind(R.id.tv_survey)
    TextView tvSurvey;
    @Bind(R.id.tv_vip)
    TextView tvVip;
    @Bind(R.id.tv_purchase_history)
    TextView tvPurchaseHistory;
    @Bind(R.id.tv_commission)
    TextView tvCommission;
    @Bind(R.id.iv_type)
    ImageView ivType;
    @Bind(R.id.ll_agency)
    LinearLayout llAgency;
    @Bind(R.id.tv_order_delivery)
    TextView tvOrderDelivery;
    @Bind(R.id.tv_order_receipt)
    TextView tvOrderReceipt;
    @Bind(R.id.tv_order_refund)
    TextView tvOrderRefund;

    /**
     * The ids that the binder looks up must all exist in this layout, because every lookup there
     * is required.
     */
    @Override
    public int getLayoutId() {
        return R.layout.mine_fgt;
    }

    /**
     * Left empty because all loading happens in requestData and onUserVisible.
     */
    @Override
    public void initData() {

    }

    /**
     * The final 0 is the request code that onSuccess matches on. Passing this makes the fragment
     * the callback that receives the reply.
     */
    @Override
    public void requestData() {
        new Users().index(UserManger.getId(),this,0);
    }

    /**
     * The 17 ids listed here are the same ones the binder gives listeners to.
     */
    @OnClick({R.id.tv_share_code,R.id.tv_withdraw, R.id.tv_recharge, R.id.iv_setting, R.id.iv_type, R.id.tv_detail, R.id.tv_all_meorder, R.id.tv_unsipping, R.id.tv_unreceiving, R.id.tv_refund, R.id.tv_all_agency, R.id.tv_rob_order, R.id.tv_trade_order, R.id.tv_survey, R.id.tv_vip, R.id.tv_purchase_history, R.id.tv_commission})
    @Override
    public void onClick(View view) {
        // A new Bundle is made for every tap. Cases that pass null simply leave it unused.
        Bundle bundle = new Bundle();
        // An id with no matching case does nothing.
        switch (view.getId()) {
            case R.id.tv_withdraw:
                startActivity(WithdrawAty.class, null);
                break;
            case R.id.tv_recharge:
                startActivity(RechargeAty.class, null);
                break;
            case R.id.iv_setting:
                startActivity(PersonalInformationAty.class, null);
                break;
            case R.id.iv_type:
                startActivity(HaoSheAty.class, null);
                break;
            case R.id.tv_detail:
                startActivity(BalanceAty.class, null);
                break;
            // tv_all_meorder, tv_unsipping, tv_unreceiving and tv_refund all open MeOrderAty,
            // passing "index" values 0 to 3 so each tap starts it at a different position.
            case R.id.tv_all_meorder:
                bundle.putInt("index", 0);
                startActivity(MeOrderAty.class, bundle);
                break;
            case R.id.tv_unsipping:
                bundle.putInt("index", 1);
                startActivity(MeOrderAty.class, bundle);
                break;
            case R.id.tv_unreceiving:
                bundle.putInt("index", 2);
                startActivity(MeOrderAty.class, bundle);
                break;
            case R.id.tv_refund:
                bundle.putInt("index", 3);
                startActivity(MeOrderAty.class, bundle);
                break;
            // tv_all_agency and tv_rob_order both pass index 0, so they open AgencyOrderAty in the
            // same state. tv_trade_order passes 1.
            case R.id.tv_all_agency:
                bundle.putInt("index", 0);
                startActivity(AgencyOrderAty.class, bundle);
                break;
            case R.id.tv_rob_order:
                bundle.putInt("index",  0);
                startActivity(AgencyOrderAty.class, bundle);
                break;
            case R.id.tv_trade_order:
                bundle.putInt("index",  1);
                startActivity(AgencyOrderAty.class, bundle);
                break;
            // tv_survey, tv_vip, tv_purchase_history and tv_commission open ShareAty with index 0,
            // 1, 2 and 3 in that order.
            case R.id.tv_survey:
                bundle.putInt("index",  0);
                startActivity(ShareAty.class, bundle);
                break;
            case R.id.tv_vip:
                bundle.putInt("index",  1);
                startActivity(ShareAty.class, bundle);
                break;
            case R.id.tv_purchase_history:
                bundle.putInt("index",  2);
                startActivity(ShareAty.class, bundle);
                break;
            case R.id.tv_commission:
                bundle.putInt("index",  3);
                startActivity(ShareAty.class, bundle);
                break;
            case R.id.tv_share_code:
                startActivity(ShareCodeAty.class, null);
                break;
        }
    }

    /**
     * Sends the same request as requestData each time the fragment becomes visible again, so the
     * balances and counts are refreshed.
     */
    @Override
    public void onUserVisible() {
        new Users().index(UserManger.getId(),this,0);
    }

    /**
     * Other request codes skip the switch and go only to the super call.
     */
    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what){
            case 0:
                // UserInfo is saved to UserManger before the views are filled, so other code
                // reading UserManger gets the latest values.
                UserInfo userInfo = AppJsonUtil.getObject(result, UserInfo.class);
                UserManger.setUserInfo(userInfo);
                ivUserHead.setImageURI(userInfo.getAvatar());
                tvUserName.setText(userInfo.getUsername());
                // The three amounts get a ￥ prefix and are shown as their values turn into text,
                // with no number formatting.
                tvMoney.setText("￥"+userInfo.getMoney());
                tvTotalFanMoney.setText("￥"+userInfo.getTotal_fan_money());
                tvTotalOrderMoney.setText("￥"+userInfo.getTotal_order_money());
                // Only "1" selects the colored drawable. Any other value shows the gray one.
                if (userInfo.getLight_status().equals("1"))
                    ivType.setImageResource(R.drawable.imgv_mine_type_colours1);
                else
                    ivType.setImageResource(R.drawable.imgv_mine_type_gray1);
                // Only "1" shows the agency block. Any other value sets it to GONE, so it takes no
                // space in the layout.
                if (userInfo.getIs_agent().equals("1"))
                    llAgency.setVisibility(View.VISIBLE);
                else
                    llAgency.setVisibility(View.GONE);
                // A count of "0" hides that order badge. Any other string, for example "3", makes
                // the badge visible with that text. The receipt and refund badges below follow the
                // same rule.
                if (userInfo.getOrder_delivery().equals("0"))
                    tvOrderDelivery.setVisibility(View.GONE);
                else {
                    tvOrderDelivery.setVisibility(View.VISIBLE);
                    tvOrderDelivery.setText(userInfo.getOrder_delivery());

                }
                if (userInfo.getOrder_receipt().equals("0"))
                    tvOrderReceipt.setVisibility(View.GONE);
                else {
                    tvOrderReceipt.setVisibility(View.VISIBLE);
                    tvOrderReceipt.setText(userInfo.getOrder_receipt());
                }
                if (userInfo.getOrder_refund().equals("0"))
                    tvOrderRefund.setVisibility(View.GONE);
                else {
                    tvOrderRefund.setVisibility(View.VISIBLE);
                    tvOrderRefund.setText(userInfo.getOrder_refund());

                }
                break;
        }
        // Runs after the switch for every request code, so the base class's handling always takes
        // place.
        super.onSuccess(result, call, response, what);
    }

    /**
     * The dialog uses the hosting activity as its context and shows the message that AppJsonUtil
     * extracts from the result.
     */
    @Override
    public void Downline(String result) {
        new ReLogin(getActivity(), AppJsonUtil.getResultInfo(result).getMessage()).showDialog();
    }

}
