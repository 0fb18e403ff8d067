/*
 * Shows a list of plain strings, one per row, through the frame's CommonAdapter.
 */
package com.altenix.xtshop.adapter;

import android.content.Context;

import com.altenix.xtshop.R;
import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;

import java.util.List;

/**
 * 文字列表
 */
public class StringAdapter extends CommonAdapter<String> {

    public StringAdapter(Context context, List<String> mList, int itemLayoutId) {
        super(context, mList, itemLayoutId);
    }

    @Override
    public void convert(ViewHolder holder, String item, int positon) {
        // The item layout given to the constructor must contain a view with id text_view; the
        // position argument is not used.
        holder.setTextViewText(R.id.text_view, item);
    }
}
