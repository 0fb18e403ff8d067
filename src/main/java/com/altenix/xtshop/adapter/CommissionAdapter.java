/*
 * Renders each first-level FanBean with its avatar, name, phone and two labelled money amounts. A
 * CommissionChildAdapter is nested inside the row's LinearListView to list that fan's getTwo_fan()
 * entries. The nested list is hidden when that child list is empty.
 */
package com.altenix.xtshop.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;

import com.android.frame.util.Toolkit;
import com.android.frame.view.linearlistview.LinearListView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.altenix.xtshop.R;
import com.altenix.xtshop.bean.CommissionInfo;

import java.util.List;

public class CommissionAdapter extends BaseQuickAdapter<CommissionInfo.FanBean, BaseViewHolder> {
    /**
     * Reassigned on every convert call, so it only holds the child adapter of the row bound most
     * recently.
     */
    CommissionChildAdapter adapter;

    public CommissionAdapter(@LayoutRes int layoutResId, @Nullable List<CommissionInfo.FanBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final CommissionInfo.FanBean item) {
        adapter = new CommissionChildAdapter(mContext, item.getTwo_fan(), R.layout.vip_list_child_item);
        SimpleDraweeView iv_user_head = helper.getView(R.id.iv_user_head);
        iv_user_head.setImageURI(item.getAvatar());
        helper.setText(R.id.tv_user_name, item.getUsername());
        helper.setText(R.id.tv_phone, item.getMobile());
        helper.setText(R.id.tv_team_money, "团队佣金收入：￥" + item.getTeam_money());
        helper.setText(R.id.tv_money, "佣金收入：￥" + item.getMoney());
        LinearListView listview = helper.getView(R.id.listview);
        listview.setAdapter(adapter);

        // Visibility is set in both branches because a recycled row view keeps the state of the
        // item it showed before.
        if (Toolkit.listIsEmpty(item.getTwo_fan())) {
            listview.setVisibility(View.GONE);
        } else {
            listview.setVisibility(View.VISIBLE);
        }
    }
}
