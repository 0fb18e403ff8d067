/*
 * Renders one row per order with the goods image, order number, recipient, amount and a status
 * label. The status arrives as a string code from "1" to "8", and each code maps to a fixed label
 * and colour. Refund states use tab_color, the awaiting and shipped states use text_orange, and
 * the completed and closed states use text_black.
 */
package com.altenix.xtshop.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.altenix.xtshop.R;
import com.altenix.xtshop.bean.OrderCenterInfo;

import java.util.List;

/**
 * 订单中心
 */

public class OrderCenterAdapter extends BaseQuickAdapter<OrderCenterInfo.InfoBean, BaseViewHolder> {
    public OrderCenterAdapter(@LayoutRes int layoutResId, @Nullable List<OrderCenterInfo.InfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderCenterInfo.InfoBean item) {
        SimpleDraweeView ivGoodHead = helper.getView(R.id.iv_good_head);
        ivGoodHead.setImageURI(item.getGoods_images());
        helper.setText(R.id.tv_order_num, "订单号：" + item.getOrder_sn());
        helper.setText(R.id.tv_name, "收货人：" + item.getShr_username());
        // The tv_time view holds the order amount with a yuan sign in front, so 99.00 shows as
        // "￥99.00".
        helper.setText(R.id.tv_time, "￥" + item.getOrder_amount());
        TextView tvStatus = helper.getView(R.id.tv_status);
        // Codes are compared as strings in order. Codes 1 to 3 are the refund states (under
        // review, succeeded, failed) and all of them use tab_color.
        if (item.getStatus().equals("1")) {
            tvStatus.setText("退款审核中");
            tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.tab_color));
        } else if (item.getStatus().equals("2")) {
            tvStatus.setText("退款成功");
            tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.tab_color));
        } else if (item.getStatus().equals("3")) {
            tvStatus.setText("退款失败");
            tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.tab_color));
        } else if (item.getStatus().equals("4")) {
            tvStatus.setText("待发货");
            tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.text_orange));
        } else if (item.getStatus().equals("5")) {
            tvStatus.setText("待付款");
            tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.text_orange));
        } else if (item.getStatus().equals("6")) {
            tvStatus.setText("已发货");
            tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.text_orange));
        } else if (item.getStatus().equals("7")) {
            tvStatus.setText("已完成");
            tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.text_black));
        } else if (item.getStatus().equals("8")) {
            tvStatus.setText("已关闭");
            tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.text_black));
        } else {
            // Any other status shows no label, so a recycled row keeps none of another order's.
            tvStatus.setText("");
        }

    }
}
