/*
 * Lists detail entries with title, time and a signed amount coloured by its sign.
 */
package com.altenix.xtshop.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altenix.xtshop.R;
import com.altenix.xtshop.bean.BreakDetailsInfo;

import java.util.List;

public class BreakDetailsAdapter extends BaseQuickAdapter<BreakDetailsInfo, BaseViewHolder> {
    public BreakDetailsAdapter(@LayoutRes int layoutResId, @Nullable List<BreakDetailsInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BreakDetailsInfo item) {
        helper.setText(R.id.tv_title, item.getEvent());
        helper.setText(R.id.tv_time, item.getUpdate_time());
        TextView tvPrice = helper.getView(R.id.tv_price);
        tvPrice.setText(item.getType() + item.getMoney());
        // Here "+" uses tab_color and any other type uses text_black; the type string itself is
        // printed before the money.
        if (item.getType().equals("+")) {
            tvPrice.setTextColor(ContextCompat.getColor(mContext, R.color.tab_color));
        } else {
            tvPrice.setTextColor(ContextCompat.getColor(mContext, R.color.text_black));
        }
    }
}
