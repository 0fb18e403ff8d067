/*
 * Renders one row per VIP member with the avatar, name, phone, and team and personal spending
 * totals, plus a nested list of that member's second-level members. Each bind makes a new
 * VipChildAdapter for the member's own sub-list and attaches it to the row's LinearListView.
 */
package com.altenix.xtshop.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.android.frame.view.linearlistview.LinearListView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.altenix.xtshop.R;
import com.altenix.xtshop.bean.VipListInfo;

import java.util.List;

/**
 * Vip列表
 */

public class VipListAdapter extends BaseQuickAdapter<VipListInfo.FanBean, BaseViewHolder> {
    /**
     * Points only at the child adapter made in the latest convert call; each row's list keeps its
     * own adapter.
     */
    VipChildAdapter adapter;
    public VipListAdapter(@LayoutRes int layoutResId, @Nullable List<VipListInfo.FanBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VipListInfo.FanBean item) {
        // A new adapter on every bind makes a reused row show the current member's sub-list, not
        // the one from the row's earlier member.
        adapter=new VipChildAdapter(mContext,item.getTwo_fan(),R.layout.vip_list_child_item);
        LinearListView listview = helper.getView(R.id.listview);
        listview.setAdapter(adapter);
        SimpleDraweeView ivUserHead = helper.getView(R.id.iv_user_head);
        ivUserHead.setImageURI(item.getAvatar());
        helper.setText(R.id.tv_user_name, item.getUsername());
        helper.setText(R.id.tv_phone, item.getMobile());
        helper.setText(R.id.tv_team_money, "团队累计消费：￥" + item.getTeam_money());
        helper.setText(R.id.tv_money, "个人累计消费：￥" +
                item.getMoney());
    }



}
