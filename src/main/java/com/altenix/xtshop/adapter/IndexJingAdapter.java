/*
 * Renders IndexInfo.TjGoodsBean items in a CommonAdapter list, showing the image, title, sale
 * count with a purchase suffix and the ￥ price. It works like IndexGoodAdapter but uses its own
 * view ids.
 */
package com.altenix.xtshop.adapter;

import android.content.Context;

import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.altenix.xtshop.R;
import com.altenix.xtshop.bean.IndexInfo;

import java.util.List;

public class IndexJingAdapter extends CommonAdapter<IndexInfo.TjGoodsBean> {

    public IndexJingAdapter(Context context, List<IndexInfo.TjGoodsBean> mList, int itemLayoutId) {
        super(context, mList, itemLayoutId);
    }

    @Override
    public void convert(ViewHolder holder, IndexInfo.TjGoodsBean item, int positon) {

        // Unlike IndexGoodAdapter, the image is set by fetching the SimpleDraweeView and calling
        // setImageURI directly, not through setImageByUrl.
        SimpleDraweeView ivGoodHead = holder.getView(R.id.iv_good_head);
        ivGoodHead.setImageURI(item.getImages());

        holder.setTextViewText(R.id.tv_good_name, item.getTitle());
        holder.setTextViewText(R.id.tv_good_salenum, item.getSalenum() + "人购买");
        holder.setTextViewText(R.id.tv_good_price, "￥" + item.getPrice());
    }
}
