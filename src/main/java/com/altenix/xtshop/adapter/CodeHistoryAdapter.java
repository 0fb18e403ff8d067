/*
 * Shows code history grouped by date: each row holds a date and a nested vertical list, built by
 * CodeHistoryChildAdapter from the item's data.
 */
package com.altenix.xtshop.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.android.frame.util.DensityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altenix.xtshop.R;
import com.altenix.xtshop.bean.CodeHistoryInfo;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

public class CodeHistoryAdapter extends BaseQuickAdapter<CodeHistoryInfo, BaseViewHolder> {
    public CodeHistoryAdapter(@LayoutRes int layoutResId, @Nullable List<CodeHistoryInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CodeHistoryInfo item) {
        RecyclerView recyclerView = helper.getView(R.id.recycler_view);
        // A recycled row has its layout manager and its divider from its first bind.
        boolean firstBind = recyclerView.getLayoutManager() == null;
        // A fresh child adapter is made on every bind, so a recycled row shows the current item's
        // entries.
        CodeHistoryChildAdapter adapter = new CodeHistoryChildAdapter(R.layout.code_history_child_item, item.getData());
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        // addItemDecoration appends rather than replaces, so adding it on every bind would stack
        // another 1dp divider each time the row is reused.
        if (firstBind) {
            recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext)
                    .size(DensityUtils.dp2px(mContext, 1.0F))
                    .color(ContextCompat.getColor(mContext, R.color.gray_bg))
                    .build());
        }
        helper.setText(R.id.tv_date, item.getTime());
    }
}
