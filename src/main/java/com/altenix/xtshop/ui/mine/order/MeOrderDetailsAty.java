/*
 * Shows one order's details: status, consignee, goods line, amounts and timestamps, with a link to
 * its logistics. initData reads the order id from the intent and builds the status labels,
 * requestData fetches the order with request code 0, and onSuccess fills every view and then hides
 * or shows rows by status. The parsed order is kept in orderDetailsInfo. onClick reads it to pass
 * the logistics number, express code and express name to LogisticsMessageAty, so a click depends
 * on a response having arrived first.
 */
package com.altenix.xtshop.ui.mine.order;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.altenix.xtshop.R;
import com.altenix.xtshop.bean.OrderDetailsInfo;
import com.altenix.xtshop.http.Enter;
import com.altenix.xtshop.ui.BaseAty;
import com.altenix.xtshop.ui.merchant.order.LogisticsMessageAty;
import com.altenix.xtshop.utils.UserManger;
import com.altenix.xtshop.view.ReLogin;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * @功能 个人中心-我的订单-订单详情
 */

public class MeOrderDetailsAty extends BaseAty {

    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.tv_status)
    TextView tvStatus;
    @Bind(R.id.tv_consignee)
    TextView tvConsignee;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.ll_name)
    LinearLayout llName;
    @Bind(R.id.tv_good_title)
    TextView tvGoodTitle;
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.tv_unit)
    TextView tvUnit;
    @Bind(R.id.tv_good_price)
    TextView tvGoodPrice;
    @Bind(R.id.tv_freight)
    TextView tvFreight;
    @Bind(R.id.tv_actual_price)
    TextView tvActualPrice;
    @Bind(R.id.tv_order_sn)
    TextView tvOrderSn;
    @Bind(R.id.tv_create_time)
    TextView tvCreateTime;
    @Bind(R.id.tv_pay_time)
    TextView tvPayTime;
    @Bind(R.id.tv_sipping_time)
    TextView tvSippingTime;
    @Bind(R.id.tv_finish_time)
    TextView tvFinishTime;
    @Bind(R.id.tv_sipping)
    TextView tvSipping;
    @Bind(R.id.iv_good_head)
    SimpleDraweeView ivGoodHead;

    @Bind(R.id.tv_good_unit)
    TextView tvGoodUnit;

    private List<String> statusList;
    /**
     * Order id taken from the "id" extra; it stays empty when the intent has no extras.
     */
    private String id = "";
    /**
     * Numeric status from the last response, used as a 1-based position in statusList.
     */
    private int order_status = 0;
    OrderDetailsInfo orderDetailsInfo;

    @Override
    public int getLayoutId() {
        return R.layout.me_order_details_aty;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar, "订单详情");
        if (getIntent().getExtras() != null) {
            id = getIntent().getStringExtra("id");
        }
        // Position i holds the label for status i+1, so this order must match the status numbers
        // in the response; the eight labels cover statuses 1 to 8.
        statusList = new ArrayList<>();
        statusList.add("退款审核中");
        statusList.add("退款成功");
        statusList.add("退款失败");
        statusList.add("待发货");
        statusList.add("待付款");
        statusList.add("已发货");
        statusList.add("已完成");
        statusList.add("已关闭");
    }


    @Override
    public void requestData() {
        showLoadingContent();
        // The what value 0 is the one case onSuccess handles.
        new Enter().orderDetail(UserManger.getId(), id, this, 0);
    }

    @Override
    @OnClick(R.id.tv_sipping)
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_sipping://查看物流
                Bundle bundle = new Bundle();
                // Reads orderDetailsInfo, which stays null until onSuccess has run.
                bundle.putString("no", orderDetailsInfo.getLogistic());
                bundle.putString("type", orderDetailsInfo.getExpress_code());
                bundle.putString("name", orderDetailsInfo.getExpress());
                startActivity(LogisticsMessageAty.class, bundle);
                break;
        }
    }


    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                orderDetailsInfo = AppJsonUtil.getObject(result, OrderDetailsInfo.class);
                // The status string must parse as an integer, and get(order_status - 1) needs it
                // in the range 1 to 8; for example, "6" picks statusList.get(5), the sixth label.
                order_status = Integer.valueOf(orderDetailsInfo.getStatus());
                tvStatus.setText("订单状态：" + statusList.get(order_status - 1));
                tvConsignee.setText("收货人：" + orderDetailsInfo.getShr_username());
                tvPhone.setText(orderDetailsInfo.getShr_mobile());
                tvAddress.setText("收货地址：" + orderDetailsInfo.getShr_address());

                ivGoodHead.setImageURI(orderDetailsInfo.getGoods_images());
                tvGoodTitle.setText(orderDetailsInfo.getGoods_title());
                tvGoodUnit.setText(orderDetailsInfo.getFormat());
                tvPrice.setText("￥" + orderDetailsInfo.getGoods_price());
                tvUnit.setText("X" + orderDetailsInfo.getGoods_num());
                tvGoodPrice.setText("￥" + orderDetailsInfo.getGoods_amount());
                tvFreight.setText("￥" + orderDetailsInfo.getFreight());
                tvActualPrice.setText("￥" + orderDetailsInfo.getOrder_amount());
                tvOrderSn.setText("订单编号：" + orderDetailsInfo.getOrder_sn());
                tvCreateTime.setText("下单时间：" + orderDetailsInfo.getCreate_time());
                tvPayTime.setText("付款时间：" + orderDetailsInfo.getPay_time());
                tvSippingTime.setText("发货时间：" + orderDetailsInfo.getShipping_time());
                tvFinishTime.setText("完成时间：" + orderDetailsInfo.getConfirm_time());
                // Statuses 6 and 7 keep the logistics link only when an express name is present
                // and hide it otherwise; every other status hides the link, so it survives only
                // for 6 or 7 with an express name.
                if (order_status == 6 || order_status == 7) {
                    if (TextUtils.isEmpty(orderDetailsInfo.getExpress())) {
                        tvSipping.setVisibility(View.GONE);
                    } else {
                        tvSippingTime.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (order_status == 4) {
                        // For status 4 the whole consignee row is dropped when no consignee name
                        // came back.
                        if (TextUtils.isEmpty(orderDetailsInfo.getShr_username())) {
                            llName.setVisibility(View.GONE);
                        }
                        tvSipping.setVisibility(View.GONE);
                    } else {
                        tvSipping.setVisibility(View.GONE);
                    }
                }
                // Status 5 also hides the payment time; hiding the link again here repeats what
                // the else branch above already did.
                if (order_status == 5) {
                    tvPayTime.setVisibility(View.GONE);
                    tvSipping.setVisibility(View.GONE);
                }
                // Only status 7 forces the finish-time row visible, after the earlier branches
                // have run.
                if (order_status == 7) {
                    tvFinishTime.setVisibility(View.VISIBLE);
                }
                break;
        }
        super.onSuccess(result, call, response, what);
    }


    @Override
    public void Downline(String result) {
        // Shows a re-login dialog with the message parsed from the server result.
        new ReLogin(this, AppJsonUtil.getResultInfo(result).getMessage()).showDialog();
    }
}
