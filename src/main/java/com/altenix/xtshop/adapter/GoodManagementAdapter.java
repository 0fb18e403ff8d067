/*
 * Shows a goods row with image and title, a price with ￥ and a slash-prefixed unit, and labelled
 * sales and stock counts. A reason line appears only for goods whose status string is "4", filled
 * from getRemark(). For any other status that line is hidden.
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
import com.altenix.xtshop.bean.GoodManagementInfo;

import java.util.List;

public class GoodManagementAdapter extends BaseQuickAdapter<GoodManagementInfo.GoodsBean, BaseViewHolder> {
    public GoodManagementAdapter(@LayoutRes int layoutResId, @Nullable List<GoodManagementInfo.GoodsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodManagementInfo.GoodsBean item) {
        SimpleDraweeView ivGoodHead = helper.getView(R.id.iv_good_head);
        ivGoodHead.setImageURI(item.getImages());

        helper.setText(R.id.tv_good_name, item.getTitle());
        helper.setText(R.id.tv_price, "￥" + item.getPrice());
        // For a price "12" and a unit "kg", the two views read "￥12" and "/kg".
        helper.setText(R.id.tv_unit, "/" + item.getUnit());
        helper.setText(R.id.tv_salenum, "销量  " + item.getSalenum());
        helper.setText(R.id.tv_repertory, "库存  " + item.getStock());

        TextView tv_reason = helper.getView(R.id.tv_reason);

        // Setting GONE in the else branch clears a reason left over from a recycled row that
        // showed a status-4 item.
        if (item.getStatus().equals("4")) {
            tv_reason.setVisibility(View.VISIBLE);
            tv_reason.setText("驳回理由：" + item.getRemark());
        } else {
            tv_reason.setVisibility(View.GONE);
        }
    }
}
