/*
 * Binds each second-level member of a VIP entry to a row in the nested list that VipListAdapter
 * builds. Each row gets the avatar from its URL, the name, the phone, and the amount with a yuan
 * sign, so 50 shows as "￥50".
 */
package com.altenix.xtshop.adapter;

import android.content.Context;

import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.altenix.xtshop.R;
import com.altenix.xtshop.bean.VipListInfo;

import java.util.List;

/**
 * vip列表子类
 */

public class VipChildAdapter extends CommonAdapter<VipListInfo.FanBean.TwoFanBean>{
    public VipChildAdapter(Context context, List<VipListInfo.FanBean.TwoFanBean> mList, int itemLayoutId) {
        super(context, mList, itemLayoutId);
    }

    @Override
    public void convert(ViewHolder holder, VipListInfo.FanBean.TwoFanBean item, int positon) {
        holder.setImageByUrl(R.id.iv_user_head,item.getAvatar());
        holder.setTextViewText(R.id.tv_user_name,item.getUsername());
        holder.setTextViewText(R.id.tv_phone,item.getMobile());
        holder.setTextViewText(R.id.tv_money,"￥"+item.getMoney());
    }
}
