/*
 * Binds one DealBean per list row. The goods image URL goes into the drawee view, and the
 * shr_username, creation time and order amount are shown as raw strings.
 */
package com.altenix.xtshop.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.altenix.xtshop.R;
import com.altenix.xtshop.bean.DealBean;

import java.util.List;

public class DealAdapter extends BaseQuickAdapter<DealBean, BaseViewHolder> {
    public DealAdapter(@LayoutRes int layoutResId, @Nullable List<DealBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DealBean item) {

        SimpleDraweeView ivGoodHead = helper.getView(R.id.iv_good_head);
        ivGoodHead.setImageURI(item.getGoods_images());

        helper.setText(R.id.tv_user_name, item.getShr_username());

        helper.setText(R.id.tv_time, item.getCreate_time());
        // The order amount is shown unchanged, without the ￥ prefix that other adapters here add.
        helper.setText(R.id.tv_price, item.getOrder_amount());
    }
}
