/*
 * Fills the shared paging list with the user's commission rows. Requests go to shareFan with the
 * page and code that SharePageFgt picks, and the fan list of each reply becomes the rows.
 */
package com.altenix.xtshop.ui.mine.share;

import com.android.frame.util.AppJsonUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altenix.xtshop.R;
import com.altenix.xtshop.adapter.CommissionAdapter;
import com.altenix.xtshop.bean.CommissionInfo;
import com.altenix.xtshop.http.Users;
import com.altenix.xtshop.utils.UserManger;

import java.util.List;

/**
 * 分享佣金
 */
public class CommissionFgt extends SharePageFgt<CommissionInfo.FanBean> {

    @Override
    BaseQuickAdapter<CommissionInfo.FanBean, BaseViewHolder> createAdapter(List<CommissionInfo.FanBean> list) {
        return new CommissionAdapter(R.layout.commission_item, list);
    }

    @Override
    void request(String page, int what) {
        // page is a decimal string such as "2"; what is 0 for page one and 1 for load-more, and
        // comes back unchanged to onSuccess.
        new Users().shareFan(UserManger.getId(), page, this, what);
    }

    @Override
    List<CommissionInfo.FanBean> rows(String result) {
        return AppJsonUtil.getObject(result, CommissionInfo.class).getFan();
    }
}
