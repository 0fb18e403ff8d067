/*
 * Fills one row per product in a shop's product list with the image, title, price and a points
 * line, plus two optional points lines. Each optional line is hidden when its value is the string
 * "0" and shown otherwise. Both branches set visibility, so a reused row never keeps another
 * product's hidden or shown state.
 */
package com.altenix.xtshop.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.altenix.xtshop.R;
import com.altenix.xtshop.bean.MerchantDetailsInfo;

import java.util.List;

/**
 * 商家产品列表
 */

public class MerchantGoodListAdapter extends BaseQuickAdapter<MerchantDetailsInfo.GoodsBean, BaseViewHolder> {
    public MerchantGoodListAdapter(@LayoutRes int layoutResId, @Nullable List<MerchantDetailsInfo.GoodsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MerchantDetailsInfo.GoodsBean item) {
        SimpleDraweeView ivGoodHead = helper.getView(R.id.iv_good_head);
        ivGoodHead.setImageURI(item.getImages());
        helper.setText(R.id.tv_name, item.getTitle());
        helper.setText(R.id.tv_price, item.getPrice());
        helper.setText(R.id.tv_recharge, "积分：" + item.getRecharge());
        TextView tvTjrPoint = helper.getView(R.id.tv_tjr_point);
        TextView tvWqPoint = helper.getView(R.id.tv_wq_point);

        // This is a string comparison, so only exactly "0" hides the line; a value such as "0.00"
        // is not equal to it and is shown with its label.
        if (item.getTjr_point().equals("0")) {
            tvTjrPoint.setVisibility(View.GONE);
        } else {
            tvTjrPoint.setVisibility(View.VISIBLE);
            tvTjrPoint.setText("推荐积分：" + item.getTjr_point());
        }
        // Uses the same rule as the line above: "0" hides it, and any other value shows it with
        // its label.
        if (item.getWq_point().equals("0")) {
            tvWqPoint.setVisibility(View.GONE);
        } else {
            tvWqPoint.setVisibility(View.VISIBLE);
            tvWqPoint.setText("赠送物权积分：" + item.getWq_point());
        }
    }
}
