/*
 * Binds each shipping address to a list row and sends taps on its three action views to one
 * callback. convert fills the name, phone and address texts. It then attaches one listener to
 * tv_default, tv_edit and tv_delete, which passes the row's address and the tapped view's id to
 * the OnAddClickListener given at construction.
 */
package com.altenix.xtshop.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altenix.xtshop.R;
import com.altenix.xtshop.bean.AddressBean;

import java.util.List;

/**
 * 收货地址
 */
public class AddressAdapter extends BaseQuickAdapter<AddressBean, BaseViewHolder> {
    /**
     * Every row's click handler calls this with no null check, so it must be non-null before any
     * row is tapped.
     */
    OnAddClickListener onAddClickListener;

    public AddressAdapter(@LayoutRes int layoutResId, @Nullable List<AddressBean> data, OnAddClickListener onAddClickListener) {
        super(layoutResId, data);
        this.onAddClickListener = onAddClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final AddressBean item) {
        helper.setText(R.id.tv_user_name, item.getUsername());
        helper.setText(R.id.tv_phone, item.getMobile());
        helper.setText(R.id.tv_address, item.getAddress());
        // A new listener is built on each bind and captures the item shown now, so a recycled row
        // reports its current address, never one bound earlier.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAddClickListener.onItemClick(item, v.getId());
            }
        };
        helper.getView(R.id.tv_default).setOnClickListener(listener);
        helper.getView(R.id.tv_edit).setOnClickListener(listener);
        helper.getView(R.id.tv_delete).setOnClickListener(listener);
    }

    /**
     * Called with the address and the id of the tapped view: tv_default, tv_edit or tv_delete.
     */
    public interface OnAddClickListener {
        public void onItemClick(AddressBean item, int viewId);
    }
}
