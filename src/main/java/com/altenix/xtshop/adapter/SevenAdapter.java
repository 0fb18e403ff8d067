/*
 * Shows seven days of earnings as bars. Each row has the amount, the date and a progress bar
 * scaled against the largest amount in the list. The constructor finds that largest amount once,
 * so the bars stay relative to the data given when the adapter was created.
 */
package com.altenix.xtshop.adapter;

import android.content.Context;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.altenix.xtshop.R;
import com.altenix.xtshop.bean.MyEarningsInfo;

import java.util.List;

/**
 * 七日数据
 */

public class SevenAdapter extends CommonAdapter<MyEarningsInfo.SevenBean> {
    /**
     * The largest money value found in the constructor. It starts at 0.
     */
    private float Max = 0f;

    public SevenAdapter(Context context, List<MyEarningsInfo.SevenBean> mList, int itemLayoutId) {
        super(context, mList, itemLayoutId);
        for (MyEarningsInfo.SevenBean sevenBean : mDatas) {
            if (Max < Float.parseFloat(sevenBean.getMoney())) {
                Max = Float.parseFloat(sevenBean.getMoney());
            }
        }
    }

    @Override
    public void convert(ViewHolder holder, MyEarningsInfo.SevenBean item, int positon) {
        TextView tvNum = holder.getView(R.id.tv_num);
        tvNum.setText(item.getMoney());
        ProgressBar progressBar = holder.getView(R.id.progress_bar);
        progressBar.setMax(100);
        double money = Double.parseDouble(item.getMoney());
        // The bar is a percentage of the maximum, so 30 against a maximum of 120 gives 25. Values
        // of 100 or more are held at a full bar, and the int cast drops any fraction.
        double pro = (money / Max) * 100;
        if (pro >= 100f) {
            progressBar.setProgress(100);
        } else {
            progressBar.setProgress((int) pro);
        }
        holder.setTextViewText(R.id.tv_date, item.getTime());
    }
}
