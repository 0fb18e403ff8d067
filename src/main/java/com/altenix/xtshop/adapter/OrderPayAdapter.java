/*
 * Holds OrderPayInfo items for the order confirmation list, built on CommonAdapter, which takes
 * the context, the list and the item layout id.
 */
package com.altenix.xtshop.adapter;

import android.content.Context;

import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.altenix.xtshop.bean.OrderPayInfo;

import java.util.List;

/**
 * 确认订单
 */

public class OrderPayAdapter extends CommonAdapter<OrderPayInfo> {
    public OrderPayAdapter(Context context, List<OrderPayInfo> mList, int itemLayoutId) {
        super(context, mList, itemLayoutId);
    }

    @Override
    public void convert(ViewHolder holder, OrderPayInfo item, int positon) {
    }
}
