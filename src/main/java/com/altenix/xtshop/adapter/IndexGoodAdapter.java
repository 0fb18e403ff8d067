/*
 * Fills a goods cell in a CommonAdapter list from IndexInfo.GoodsBean. It sets the image through
 * the holder's URL helper, the title, the sale count followed by a purchase suffix, and the price
 * with ￥.
 */
package com.altenix.xtshop.adapter;

import android.content.Context;

import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.altenix.xtshop.R;
import com.altenix.xtshop.bean.IndexInfo;

import java.util.List;

public class IndexGoodAdapter extends CommonAdapter<IndexInfo.GoodsBean> {

    public IndexGoodAdapter(Context context, List<IndexInfo.GoodsBean> mList, int itemLayoutId) {
        super(context, mList, itemLayoutId);
    }

    @Override
    public void convert(ViewHolder holder, IndexInfo.GoodsBean item, int positon) {
        holder.setImageByUrl(R.id.iv_good_head, item.getImages());
        holder.setTextViewText(R.id.tv_good_name, item.getTitle());
        // A salenum of "25" displays as "25人购买".
        holder.setTextViewText(R.id.tv_pay_num,item.getSalenum() + "人购买");
        holder.setTextViewText(R.id.tv_good_price, "￥" + item.getPrice());
    }
}
