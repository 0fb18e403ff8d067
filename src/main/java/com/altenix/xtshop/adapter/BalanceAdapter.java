/*
 * Shows balance history rows, each with the event, the update time and a signed amount coloured by
 * its sign.
 */
package com.altenix.xtshop.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altenix.xtshop.R;
import com.altenix.xtshop.bean.BalanceInfo;

import java.util.List;

public class BalanceAdapter extends BaseQuickAdapter<BalanceInfo.BalanceListBean, BaseViewHolder> {
    public BalanceAdapter(@LayoutRes int layoutResId, @Nullable List<BalanceInfo.BalanceListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BalanceInfo.BalanceListBean item) {
        helper.setText(R.id.tv_name, item.getEvent());
        helper.setText(R.id.tv_time, item.getUpdate_time());
        TextView tvPrice = helper.getView(R.id.tv_price);
        // The type string is the sign: type "+" with money "20.00" shows "+20.00".
        tvPrice.setText(item.getType() + item.getMoney());
        // Only an exact "+" gets colorPrimary; any other type uses tab_color.
        if (item.getType().equals("+")) {
            tvPrice.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
        } else {
            tvPrice.setTextColor(ContextCompat.getColor(mContext, R.color.tab_color));
        }
    }
}
