/*
 * Fills the shared paging list with the user's purchase records. Requests go to shareBuy with the
 * page and code that SharePageFgt picks, and the order list of each parsed PurchaseHistoryInfo
 * reply becomes the rows.
 */
package com.altenix.xtshop.ui.mine.share;

import com.android.frame.util.AppJsonUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altenix.xtshop.R;
import com.altenix.xtshop.adapter.PurchaseHistoryAdapter;
import com.altenix.xtshop.bean.PurchaseHistoryInfo;
import com.altenix.xtshop.http.Users;
import com.altenix.xtshop.utils.UserManger;

import java.util.List;

/**
 * 购买记录
 */
public class PurchaseHistoryFgt extends SharePageFgt<PurchaseHistoryInfo.OrderBean> {

    @Override
    BaseQuickAdapter<PurchaseHistoryInfo.OrderBean, BaseViewHolder> createAdapter(List<PurchaseHistoryInfo.OrderBean> list) {
        return new PurchaseHistoryAdapter(R.layout.purchase_history_item, list);
    }

    @Override
    void request(String page, int what) {
        // page is a decimal string such as "1"; what is 0 for a first page or refresh and 1 for
        // load-more, and onSuccess in the base class switches on it.
        new Users().shareBuy(UserManger.getId(), page, this, what);
    }

    @Override
    List<PurchaseHistoryInfo.OrderBean> rows(String result) {
        return AppJsonUtil.getObject(result, PurchaseHistoryInfo.class).getOrder();
    }
}
