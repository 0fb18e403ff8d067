/*
 * Binds each order in a purchase record list to a row showing the buyer's avatar, name, level and
 * phone, the order amount, the order time and a fan_money value. Every field is set on each bind,
 * so a reused row never keeps another order's text.
 */
package com.altenix.xtshop.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.altenix.xtshop.R;
import com.altenix.xtshop.bean.PurchaseHistoryInfo;

import java.util.List;

/**
 * 购买记录
 */

public class PurchaseHistoryAdapter extends BaseQuickAdapter<PurchaseHistoryInfo.OrderBean, BaseViewHolder> {
    public PurchaseHistoryAdapter(@LayoutRes int layoutResId, @Nullable List<PurchaseHistoryInfo.OrderBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PurchaseHistoryInfo.OrderBean item) {
        SimpleDraweeView ivUserHead = helper.getView(R.id.iv_user_head);
        ivUserHead.setImageURI(item.getAvatar());
        helper.setText(R.id.tv_user_name, item.getUsername());
        helper.setText(R.id.tv_user_rank, item.getUser_level());
        helper.setText(R.id.tv_user_phone, item.getMobile());
        // The amount gets a yuan sign, so 120 shows as "￥120". The next line puts an order-time
        // label in front of the creation time.
        helper.setText(R.id.tv_price,"￥"+item.getOrder_amount());
        helper.setText(R.id.tv_order_time,"订单时间："+item.getCreate_time());
        helper.setText(R.id.tv_fan_money,item.getFan_money());
    }
}
