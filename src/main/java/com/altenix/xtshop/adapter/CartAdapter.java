/*
 * Adapter for CartInfo rows on BaseQuickAdapter, which inflates each row from the layout id given
 * to the constructor and calls convert once per item.
 */
package com.altenix.xtshop.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altenix.xtshop.bean.CartInfo;

import java.util.List;

public class CartAdapter extends BaseQuickAdapter<CartInfo, BaseViewHolder> {
    public CartAdapter(@LayoutRes int layoutResId, @Nullable List<CartInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CartInfo item) {

    }
}
