/*
 * Shows one order's details to the merchant. initData reads the order id from the intent and
 * builds the status labels, requestData fetches the detail with request code 0, and onSuccess
 * fills the views and decides which action labels show. onClick then uses the loaded
 * OrderDetailsInfo and the numeric order_status to route taps. The shipping label goes to
 * logistics, shipping or refund details, the refund label to the refund application, and the copy
 * label to the clipboard. The status text is taken from statusList by position, so initData has to
 * run before the response arrives.
 */
package com.altenix.xtshop.ui.merchant.order;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.altenix.xtshop.R;
import com.altenix.xtshop.bean.OrderDetailsInfo;
import com.altenix.xtshop.http.Enter;
import com.altenix.xtshop.ui.BaseAty;
import com.altenix.xtshop.utils.UserManger;
import com.altenix.xtshop.view.ReLogin;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class OrderDetailsAty extends BaseAty {

    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.tv_sipping)
    TextView tvSipping;
    @Bind(R.id.tv_copy)
    TextView tvCopy;
    @Bind(R.id.tv_status)
    TextView tvStatus;
    @Bind(R.id.tv_consignee)
    TextView tvConsignee;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.iv_good_head)
    SimpleDraweeView ivGoodHead;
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
    @Bind(R.id.tv_refund)
    TextView tvRefund;
    @Bind(R.id.ll_name)
    LinearLayout llName;
    @Bind(R.id.tv_good_unit)
    TextView tvGoodUnit;
    /**
     * Order id from the intent extra "id". It stays empty when the intent carries no extras, and
     * it is sent as-is in the detail request and in the refund screen's bundle.
     */
    private String id = "";
    /**
     * Status labels indexed by status code minus one: 1 refund under review, 2 refund succeeded, 3
     * refund failed, 4 awaiting shipment, 5 awaiting payment, 6 shipped, 7 completed, 8 closed.
     */
    private List<String> statusList;
    OrderDetailsInfo orderDetailsInfo;
    /**
     * Numeric status parsed from the response. It is 0 until a detail response has been handled,
     * and 0 matches no branch in onClick.
     */
    private int order_status = 0;

    @Override
    public int getLayoutId() {
        return R.layout.order_details_aty;
    }

    @Override
    public void initData() {
        if (getIntent().getExtras() != null) {
            id = getIntent().getStringExtra("id");
        }
        initToolbar(mToolbar, "订单中心");
        // The order of these adds is the mapping from status code to label, so inserting or
        // reordering entries shifts every label shown.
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
        new Enter().orderDetail(UserManger.getId(), id, this, 0);
    }

    @OnClick({R.id.tv_sipping, R.id.tv_refund, R.id.tv_copy})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The shipping and copy cases read orderDetailsInfo, so they rely on onSuccess having
        // stored a detail response first.
        switch (v.getId()) {
            case R.id.tv_sipping:
                Bundle bundle = new Bundle();
                bundle.putString("id", orderDetailsInfo.getId());
                //4待发货 6已发货 7已完成
                if (order_status == 6 || order_status == 7) {
                    bundle.putString("no", orderDetailsInfo.getLogistic());
                    bundle.putString("type", orderDetailsInfo.getExpress_code());
                    bundle.putString("name", orderDetailsInfo.getExpress());
                    startActivity(LogisticsMessageAty.class, bundle);
                } else if (order_status == 4) {
                    startActivity(SippingAty.class, bundle);
                } else if (order_status == 1 || order_status == 2 || order_status == 3) {
                    startActivity(RefundDetailsAty.class, bundle);
                }
                break;
            case R.id.tv_refund:
                Bundle bundle1 = new Bundle();
                // Passes the id from the intent, not the id from the loaded detail that the
                // shipping case uses.
                bundle1.putString("id", id);
                startActivity(ApplyForRefundAty.class, bundle1);
                break;
            case R.id.tv_copy:
                copy(orderDetailsInfo.getOrder_sn(), this);
                break;
            default:
                break;
        }

    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                orderDetailsInfo = AppJsonUtil.getObject(result, OrderDetailsInfo.class);
                // The status must be numeric text from 1 to 8 for the lookup below. For example,
                // "6" gives index 5, the shipped label.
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

                // Worked case: status 6 with a non-empty express name shows the label as view
                // logistics and makes the shipping time visible, and the later status-6 check also
                // shows the refund label. With an empty express name the shipping label is hidden
                // instead.
                if (order_status == 6 || order_status == 7) {
                    if (TextUtils.isEmpty(orderDetailsInfo.getExpress())) {
                        tvSipping.setVisibility(View.GONE);
                    } else {
                        tvSipping.setText("查看物流");
                        tvSippingTime.setVisibility(View.VISIBLE);
                    }
                } else if (order_status == 4) {
                    tvSipping.setText("发货");
                    tvRefund.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(orderDetailsInfo.getShr_username()))
                        llName.setVisibility(View.GONE);
                } else if (order_status <= 3) {
                    tvSipping.setText("退款详情");
                } else {
                    tvSipping.setVisibility(View.GONE);
                }

                if (order_status == 5) {
                    tvPayTime.setVisibility(View.GONE);
                }

                if (order_status == 6) {
                    tvRefund.setVisibility(View.VISIBLE);
                }

                if (order_status == 7) {
                    tvFinishTime.setVisibility(View.VISIBLE);
                }

                // Runs for every status and overrides the consignee check in the status-4 branch,
                // so the name row depends only on whether a consignee name is present.
                if (TextUtils.isEmpty(orderDetailsInfo.getShr_username()))
                    llName.setVisibility(View.GONE);
                else llName.setVisibility(View.VISIBLE);
                //freight_type 3自提
                if(orderDetailsInfo.getFreight_type().equals("3")){
                    tvStatus.setText("订单状态：自提");
                    tvSipping.setVisibility(View.GONE);
                }

                break;
        }
        super.onSuccess(result, call, response, what);
    }

    @Override
    public void Downline(String result) {
        // Shows a ReLogin dialog carrying the message parsed from the result text.
        new ReLogin(this, AppJsonUtil.getResultInfo(result).getMessage()).showDialog();
    }

    /**
     * 复制
     */
    public static void copy(String content, Context context) {
        // 得到剪贴板管理器
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setText(content.trim());
        Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show();
    }

}
