/*
 * Supplies the member-list page's three hooks: rows use VipListAdapter with the vip_list_item
 * layout, each page is requested through Users().fan with the current user's id and this fragment
 * as listener, and each reply is turned into rows.
 */
package com.altenix.xtshop.ui.mine.share;

import com.android.frame.util.AppJsonUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altenix.xtshop.R;
import com.altenix.xtshop.adapter.VipListAdapter;
import com.altenix.xtshop.bean.VipListInfo;
import com.altenix.xtshop.http.Users;
import com.altenix.xtshop.utils.UserManger;

import java.util.List;

/**
 * 会员列表
 */
public class VipListFgt extends SharePageFgt<VipListInfo.FanBean> {

    @Override
    BaseQuickAdapter<VipListInfo.FanBean, BaseViewHolder> createAdapter(List<VipListInfo.FanBean> list) {
        return new VipListAdapter(R.layout.vip_list_item, list);
    }

    @Override
    void request(String page, int what) {
        new Users().fan(UserManger.getId(), page, this, what);
    }

    @Override
    List<VipListInfo.FanBean> rows(String result) {
        // The reply is parsed into a VipListInfo and its fan list is used as that page's rows.
        return AppJsonUtil.getObject(result, VipListInfo.class).getFan();
    }
}
