/*
 * Binds each shop record to one row of a RecyclerView list, showing the shop image, title, star
 * rating, address, distance and category. BaseQuickAdapter inflates the given layout and calls
 * convert once for each row it binds, so every view here is set again whenever a row is reused.
 */
package com.altenix.xtshop.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.altenix.xtshop.R;
import com.altenix.xtshop.bean.MerchantInfo;

import java.util.List;

/**
 * 商家列表
 */

public class MerchantAdapter extends BaseQuickAdapter<MerchantInfo.CompanyBean, BaseViewHolder> {
    public MerchantAdapter(@LayoutRes int layoutResId, @Nullable List<MerchantInfo.CompanyBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MerchantInfo.CompanyBean item) {
        SimpleDraweeView ivShopHead = helper.getView(R.id.iv_shop_head);
        ivShopHead.setImageURI(item.getImages());
        TextView tvTitle = helper.getView(R.id.tv_name);
        SimpleRatingBar ratingBar = helper.getView(R.id.rating_bar);
        // The star value arrives as a string; a shop without one shows an empty rating.
        ratingBar.setRating(TextUtils.isEmpty(item.getStar()) ? 0 : Float.parseFloat(item.getStar()));
        // Joins the three address parts with hyphens, so a province, city and town of A, B and C
        // show as "A-B-C".
        helper.setText(R.id.tv_address, item.getProvince() + "-" + item.getCity() + "-" + item.getTown());
        // Distance and unit are joined with no space, so 3.2 and km show as "3.2km".
        helper.setText(R.id.tv_juli, item.getDistance() + item.getUnit());
        helper.setText(R.id.tv_classify, item.getClassify());
        tvTitle.setText(item.getTitle());
    }
}
