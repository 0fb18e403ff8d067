/*
 * Draws a logistics timeline in which each ListBean becomes a row with its status text and time,
 * plus a dot and a connector line above it. The row at position 0 is styled as the current step:
 * its top line is hidden and it gets a red dot image and highlight colours. Every later row shows
 * the line, a gray dot and gray text, so the first element of the list is the one highlighted.
 */
package com.altenix.xtshop.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.altenix.xtshop.R;
import com.altenix.xtshop.bean.LogisticsMessageInfo;

import java.util.List;

public class LogisticsMessageAdapter extends CommonAdapter<LogisticsMessageInfo.ResultBean.ListBean> {

    public LogisticsMessageAdapter(Context context, List<LogisticsMessageInfo.ResultBean.ListBean> mList, int itemLayoutId) {
        super(context, mList, itemLayoutId);
    }

    @Override
    public void convert(ViewHolder holder, LogisticsMessageInfo.ResultBean.ListBean item, int positon) {
        TextView tvDot = holder.getView(R.id.tvDot);
        TextView tvTopLine = holder.getView(R.id.tvTopLine);

        TextView tvMessage = holder.getView(R.id.tv_message);
        tvMessage.setText(item.getStatus());

        TextView tvTime = holder.getView(R.id.tv_time);
        tvTime.setText(item.getTime());

        // Both branches reset the line visibility, dot and colours, because a recycled view from
        // position 0 would otherwise keep its highlight.
        if (positon == 0) {
            tvTopLine.setVisibility(View.INVISIBLE);
            tvDot.setBackgroundResource(R.drawable.imgv_plan_red);
            tvTime.setTextColor(ContextCompat.getColor(mContext,R.color.tab_color));
            tvMessage.setTextColor(ContextCompat.getColor(mContext,R.color.tab_color));

        } else {
            tvTopLine.setVisibility(View.VISIBLE);
            tvDot.setBackgroundResource(R.drawable.shape_round_gray_cycle);
            tvTime.setTextColor(ContextCompat.getColor(mContext,R.color.text_black_gray));
            tvMessage.setTextColor(ContextCompat.getColor(mContext,R.color.text_black_gray));
        }
    }
}
