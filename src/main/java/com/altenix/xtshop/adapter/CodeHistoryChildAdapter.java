/*
 * Binds each CodeHistoryInfo.DataBean to its item layout. The avatar URL is loaded into a
 * SimpleDraweeView, and the mobile, update time and money strings are copied into three TextViews.
 */
package com.altenix.xtshop.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.altenix.xtshop.R;
import com.altenix.xtshop.bean.CodeHistoryInfo;

import java.util.List;

public class CodeHistoryChildAdapter extends BaseQuickAdapter<CodeHistoryInfo.DataBean, BaseViewHolder> {
    public CodeHistoryChildAdapter(@LayoutRes int layoutResId, @Nullable List<CodeHistoryInfo.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CodeHistoryInfo.DataBean item) {
        SimpleDraweeView iv_user_head = helper.getView(R.id.iv_user_head);
        iv_user_head.setImageURI(item.getAvatar());

        // Money and update time appear exactly as the bean's strings, with no currency sign or
        // date formatting added.
        helper.setText(R.id.tv_mobile, item.getMobile())
            .setText(R.id.tv_update_time, item.getUpdate_time())
            .setText(R.id.tv_money, item.getMoney());
    }
}
