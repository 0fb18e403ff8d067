/*
 * Binds MeOrderBean orders to rows with the order number, status text, goods summary and one
 * action button. Shipping_status picks the status colour, refund_status may then replace the
 * status text, and status decides the button label. Clicking the button either reports the item
 * and a type code to the OnAddClickListener given in the constructor, or opens MeOrderDetailsAty
 * with the order id.
 */
package com.altenix.xtshop.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.altenix.xtshop.R;
import com.altenix.xtshop.bean.MeOrderBean;
import com.altenix.xtshop.ui.mine.order.MeOrderDetailsAty;

import java.util.List;

public class MeOrderAdapter extends BaseQuickAdapter<MeOrderBean, BaseViewHolder> {
    /**
     * Called without a null check when the button is clicked, so the constructor argument must be
     * non-null.
     */
    OnAddClickListener onAddClickListener;

    public MeOrderAdapter(@LayoutRes int layoutResId, @Nullable List<MeOrderBean> data, OnAddClickListener onAddClickListener) {
        super(layoutResId, data);
        this.onAddClickListener = onAddClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final MeOrderBean item) {
        helper.setText(R.id.tv_order_num, item.getOrder_sn());//订单号

        TextView tv_order_status = helper.getView(R.id.tv_order_status);//订单状态
        TextView tv_order_details = helper.getView(R.id.tv_order_details);//订单详情

        // This text is the default; a refund status of "1" or "2" below replaces it and sets the
        // colour to black.
        tv_order_status.setText(item.getStatus_text());

        //物流状态
        if (item.getShipping_status().equals("1")) {
            tv_order_status.setTextColor(ContextCompat.getColor(mContext, R.color.text_orange));
        } else if (item.getShipping_status().equals("2")) {
            tv_order_status.setTextColor(ContextCompat.getColor(mContext, R.color.text_blue));
        } else if (item.getShipping_status().equals("3")) {
            tv_order_status.setTextColor(ContextCompat.getColor(mContext, R.color.text_black));
            tv_order_details.setText("再来一单");
        } else {
            tv_order_status.setTextColor(ContextCompat.getColor(mContext, R.color.text_black));
        }

        //退款状态
        if (item.getRefund_status().equals("1")) {
            // Refund is checked after shipping, so it wins: shipping "1" with refund "2" shows
            // 退款完成 in black.
            tv_order_status.setText("审核中");
            tv_order_status.setTextColor(ContextCompat.getColor(mContext, R.color.text_black));
        } else if (item.getRefund_status().equals("2")) {
            tv_order_status.setText("退款完成");
            tv_order_status.setTextColor(ContextCompat.getColor(mContext, R.color.text_black));
        }

        //订单状态
        if (item.getStatus().equals("3")) {
            // Status "3" labels the button for confirming receipt, "5" for confirming refund and
            // "1" for paying now; any other value gets the details label.
            tv_order_details.setText("确认收货");
        } else if (item.getStatus().equals("5")) {
            tv_order_details.setText("确认退款");
        } else if (item.getStatus().equals("1")) {
            tv_order_details.setText("立即支付");
        } else {
            tv_order_details.setText("订单详情");
        }

        //商品详情
        SimpleDraweeView ivGoodHead = helper.getView(R.id.iv_good_head);
        ivGoodHead.setImageURI(item.getGoods_images());

        helper.setText(R.id.tv_good_title, item.getGoods_title());//名称
        helper.setText(R.id.tv_good_price, "￥" + item.getGoods_price());//商品价格
        helper.setText(R.id.tv_order_price, "￥" + item.getOrder_amount());//实际支付
        helper.setText(R.id.tv_good_num, "X" + item.getGoods_num());//商品数量
        helper.setText(R.id.tv_order_time, "订单时间：" + item.getCreate_time());//下单时间

        // A new listener is attached on each bind so it captures the current item, and the status
        // tests run again at click time.
        tv_order_details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getStatus().equals("3")) {
                    // Type codes passed on: "1" for status 3, "2" for status 5, "3" for status 1.
                    onAddClickListener.onItemClick(item, "1");
                } else if (item.getStatus().equals("5")) {
                    onAddClickListener.onItemClick(item, "2");
                } else if (item.getStatus().equals("1")) {
                    onAddClickListener.onItemClick(item, "3");
                } else {
                    // Any other status opens the detail screen directly, passing the order id
                    // under the key "id".
                    Bundle bundle = new Bundle();
                    bundle.putString("id", item.getId());
                    Intent it = new Intent(mContext, MeOrderDetailsAty.class);
                    it.putExtras(bundle);
                    mContext.startActivity(it);
                }
            }
        });
    }

    /**
     * Implemented by the adapter's owner to carry out the three button actions that the adapter
     * does not perform itself.
     */
    public interface OnAddClickListener {
        public void onItemClick(MeOrderBean item, String type);
    }
}
