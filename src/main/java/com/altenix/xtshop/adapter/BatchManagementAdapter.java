/*
 * Binds goods rows for batch management: image, title, price per unit, total sales, stock, a
 * selection marker and an on-sale or off-shelf status.
 */
package com.altenix.xtshop.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.altenix.xtshop.R;
import com.altenix.xtshop.bean.BatchManagementBean;

import java.util.List;

public class BatchManagementAdapter extends BaseQuickAdapter<BatchManagementBean, BaseViewHolder> {
    public BatchManagementAdapter(@LayoutRes int layoutResId, @Nullable List<BatchManagementBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BatchManagementBean item) {
        SimpleDraweeView ivGoodHead = helper.getView(R.id.iv_good_head);
        ivGoodHead.setImageURI(item.getImages());
        ImageView ivChoose = helper.getView(R.id.iv_choose);
        // The marker's selected state follows the bean's is_choose flag on each bind.
        ivChoose.setSelected(item.getIs_choose());
        helper.setText(R.id.tv_good_name, item.getTitle());
        helper.setText(R.id.tv_price, "￥" + item.getPrice());
        // Price and unit sit in separate views: price "9.9" with unit "kg" read as "￥9.9" then
        // "/kg".
        helper.setText(R.id.tv_unit, "/" + item.getUnit());
        helper.setText(R.id.tv_good_salenum, "总销量  " + item.getSalenum());
        helper.setText(R.id.tv_stock, "库存  " + item.getStock());
        TextView tvStatus = helper.getView(R.id.tv_status);
        // Status "1" means on sale (出售中, text_blue); every other value shows off shelf (已下架,
        // tab_color).
        if (item.getStatus().equals("1")) {
            tvStatus.setText("出售中");
            tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.text_blue));
        } else {
            tvStatus.setText("已下架");
            tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.tab_color));
        }
    }
}
