/*
 * Binds each HaoSheInfo.DataBean to a text-only row, copying its time, remark and title strings
 * into three TextViews with no formatting or images.
 */
package com.altenix.xtshop.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altenix.xtshop.R;
import com.altenix.xtshop.bean.HaoSheInfo;

import java.util.List;

public class HaoSheAdapter extends BaseQuickAdapter<HaoSheInfo.DataBean, BaseViewHolder> {
    public HaoSheAdapter(@LayoutRes int layoutResId, @Nullable List<HaoSheInfo.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HaoSheInfo.DataBean item) {
        // Values are shown exactly as the bean returns them, so any date formatting must already
        // be in the string.
        helper.setText(R.id.tv_time, item.getTime());
        helper.setText(R.id.tv_remark, item.getRemark());
        helper.setText(R.id.tv_title, item.getTitle());
    }
}
