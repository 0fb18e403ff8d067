/*
 * Fills a second-level fan row for the nested list built in CommissionAdapter. The avatar is set
 * by URL, name and phone are shown as given, and a fixed income caption sits next to the money
 * with a ￥ prefix.
 */
package com.altenix.xtshop.adapter;

import android.content.Context;

import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.altenix.xtshop.R;
import com.altenix.xtshop.bean.CommissionInfo;

import java.util.List;

public class CommissionChildAdapter extends CommonAdapter<CommissionInfo.FanBean.TwoFanBean> {

    public CommissionChildAdapter(Context context, List<CommissionInfo.FanBean.TwoFanBean> mList, int itemLayoutId) {
        super(context, mList, itemLayoutId);
    }

    @Override
    public void convert(ViewHolder holder, CommissionInfo.FanBean.TwoFanBean item, int positon) {
        holder.setImageByUrl(R.id.iv_user_head, item.getAvatar());
        holder.setTextViewText(R.id.tv_user_name, item.getUsername());
        holder.setTextViewText(R.id.tv_phone, item.getMobile());

        // The caption is a constant here, while the parent row labels both team and own income.
        holder.setTextViewText(R.id.tv_ss, "佣金收入");
        holder.setTextViewText(R.id.tv_money, "￥" + item.getMoney());
    }
}
