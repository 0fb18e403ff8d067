/*
 * Binds a GoodListBean to a product row: image, title, price and a labelled costprice value, plus
 * two optional point lines. Each optional TextView is hidden when its string value is exactly "0".
 * Otherwise it is shown with its label, so a product without those points shows no empty caption.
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
import com.altenix.xtshop.bean.GoodListBean;

import java.util.List;

public class GoodListAdapter extends BaseQuickAdapter<GoodListBean, BaseViewHolder> {

    public GoodListAdapter(@LayoutRes int layoutResId, @Nullable List<GoodListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodListBean item) {
        SimpleDraweeView ivGoodHead = helper.getView(R.id.iv_good_head);
        ivGoodHead.setImageURI(item.getImages());

        helper.setText(R.id.tv_name, item.getTitle());
        helper.setText(R.id.tv_price, item.getPrice());
        // The points label is built from getCostprice(), not from getPrice().
        helper.setText(R.id.tv_recharge, "积分：" + item.getCostprice());

        TextView tv_tjr_point = helper.getView(R.id.tv_tjr_point);

        // Only the exact string "0" hides the line; a value such as "0.00" is still shown, as the
        // label followed by 0.00.
        if (item.getTjr_point().equals("0")) {
            tv_tjr_point.setVisibility(View.GONE);
        } else {
            tv_tjr_point.setVisibility(View.VISIBLE);
            tv_tjr_point.setText("推荐积分：" + item.getTjr_point());
        }

        TextView tv_wq_point = helper.getView(R.id.tv_wq_point);

        if (item.getWq_point().equals("0")) {
            tv_wq_point.setVisibility(View.GONE);
        } else {
            tv_wq_point.setVisibility(View.VISIBLE);
            tv_wq_point.setText("赠送物权积分：" + item.getWq_point());
        }

    }
}
