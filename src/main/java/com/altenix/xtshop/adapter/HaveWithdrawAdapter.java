/*
 * Lists HaveWithdrawBean records as text rows, copying the event string, update time and money
 * amount unchanged into their TextViews.
 */
package com.altenix.xtshop.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altenix.xtshop.R;
import com.altenix.xtshop.bean.HaveWithdrawBean;

import java.util.List;

public class HaveWithdrawAdapter extends BaseQuickAdapter<HaveWithdrawBean, BaseViewHolder> {
    public HaveWithdrawAdapter(@LayoutRes int layoutResId, @Nullable List<HaveWithdrawBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HaveWithdrawBean item) {
        // The view with id tv_bank_name receives getEvent(), not a separate bank field.
        helper.setText(R.id.tv_bank_name, item.getEvent());
        helper.setText(R.id.tv_time, item.getUpdate_time());
        helper.setText(R.id.tv_price, item.getMoney());
    }
}
