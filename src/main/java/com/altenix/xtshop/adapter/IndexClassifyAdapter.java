/*
 * Binds each IndexInfo.ClassifyBean to a category cell. Its image URL is handed to a
 * SimpleDraweeView for loading, and its name fills the caption.
 */
package com.altenix.xtshop.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.altenix.xtshop.R;
import com.altenix.xtshop.bean.IndexInfo;

import java.util.List;

public class IndexClassifyAdapter extends BaseQuickAdapter<IndexInfo.ClassifyBean, BaseViewHolder> {
    public IndexClassifyAdapter(@LayoutRes int layoutResId, @Nullable List<IndexInfo.ClassifyBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IndexInfo.ClassifyBean item) {
        SimpleDraweeView icClasify = helper.getView(R.id.ic_classify);
        // setImageURI takes the URL string directly; Fresco parses it and fetches the image
        // asynchronously.
        icClasify.setImageURI(item.getImages());

        helper.setText(R.id.tv_classify, item.getName());
    }
}
