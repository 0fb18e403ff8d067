/*
 * Draws selectable unit chips: each GoodMessageUnitBean's name is shown inside a LinearLayout. The
 * background and text colour depend on getIs_choose(), so the highlight follows whatever the beans
 * hold when a row is bound.
 */
package com.altenix.xtshop.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altenix.xtshop.R;
import com.altenix.xtshop.bean.GoodMessageUnitBean;

import java.util.List;

public class GoodMessageUnitAdapter extends BaseQuickAdapter<GoodMessageUnitBean, BaseViewHolder> {
    public GoodMessageUnitAdapter(@LayoutRes int layoutResId, @Nullable List<GoodMessageUnitBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodMessageUnitBean item) {
        LinearLayout llItem = helper.getView(R.id.ll_item);
        TextView tvContent = helper.getView(R.id.tv_content);
        tvContent.setText(item.getName());

        // Chosen items get the red rounded shape with white text, and the rest get the white-gray
        // shape with black text. Both branches set both properties, so a recycled view never keeps
        // the other style.
        if (item.getIs_choose()) {
            llItem.setBackgroundDrawable(ContextCompat.getDrawable(mContext,R.drawable.shape_round_red_3));
            tvContent.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        } else {
            llItem.setBackgroundDrawable(ContextCompat.getDrawable(mContext,R.drawable.shape_round_white_gray_3));
            tvContent.setTextColor(ContextCompat.getColor(mContext, R.color.text_black));
        }

    }
}
