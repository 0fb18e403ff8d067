/*
 * Fills one agency order row per OrderBean: buyer avatar, name and phone, the order amount
 * prefixed with ￥, the creation time after a Chinese "order time" label, and the agent amount.
 */
package com.altenix.xtshop.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.altenix.xtshop.R;
import com.altenix.xtshop.bean.AgencyOrderInfo;

import java.util.List;

public class AgencyOrderAdapter extends BaseQuickAdapter<AgencyOrderInfo.OrderBean, BaseViewHolder> {
    public AgencyOrderAdapter(@LayoutRes int layoutResId, @Nullable List<AgencyOrderInfo.OrderBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AgencyOrderInfo.OrderBean item) {
        SimpleDraweeView ivUserHead = helper.getView(R.id.iv_user_head);
        ivUserHead.setImageURI(item.getAvatar());
        helper.setText(R.id.tv_user_name, item.getUsername());
        TextView tvUserRanke = helper.getView(R.id.tv_user_rank);
        // The rank label is hidden on every row, whatever the data.
        tvUserRanke.setVisibility(View.GONE);
        helper.setText(R.id.tv_user_phone, item.getMobile());
        helper.setText(R.id.tv_price, "￥" + item.getOrder_amount());
        helper.setText(R.id.tv_order_time, "订单时间：" + item.getCreate_time());
        helper.setText(R.id.tv_fan_money, item.getAgent_amount());
    }
}
