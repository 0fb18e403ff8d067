/*
 * Binds each MoreBean to a list item through CommonAdapter's view holder. It loads the image from
 * the item's URL and sets the item's name as the label.
 */
package com.altenix.xtshop.adapter;

import android.content.Context;

import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.altenix.xtshop.R;
import com.altenix.xtshop.bean.MoreBean;

import java.util.List;

/**
 * 更多
 */

public class MoreAdapter extends CommonAdapter<MoreBean> {
    public MoreAdapter(Context context, List<MoreBean> mList, int itemLayoutId) {
        super(context, mList, itemLayoutId);
    }

    @Override
    public void convert(ViewHolder holder, MoreBean item, int positon) {
        holder.setImageByUrl(R.id.ic_classify, item.getImages());
        holder.setTextViewText(R.id.tv_classify, item.getName());
    }
}
