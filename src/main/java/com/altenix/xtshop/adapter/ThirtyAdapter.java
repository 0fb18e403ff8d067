/*
 * Works like the seven-day view, but over thirty days of earnings. Each row shows the amount, the
 * date, and a bar scaled to the largest amount found when the adapter is built.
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
 * 三十日数据
 */

public class ThirtyAdapter extends CommonAdapter<MyEarningsInfo.ThirtyBean> {
    /**
     * The highest amount found in the constructor, used as the 100% mark for every bar.
     */
    private float Max = 0f;

    public ThirtyAdapter(Context context, List<MyEarningsInfo.ThirtyBean> mList, int itemLayoutId) {
        super(context, mList, itemLayoutId);
        // Scans the list passed in and parses each money string as a float; a string that is not a
        // number throws NumberFormatException here.
        for (MyEarningsInfo.ThirtyBean thirtyBean : mList) {
            if (Max < Float.parseFloat(thirtyBean.getMoney())) {
                Max = Float.parseFloat(thirtyBean.getMoney());
            }
        }
    }

    @Override
    public void convert(ViewHolder holder, MyEarningsInfo.ThirtyBean item, int positon) {
        TextView tvNum = holder.getView(R.id.tv_num);
        tvNum.setText(item.getMoney());
        ProgressBar progressBar = holder.getView(R.id.progress_bar);
        progressBar.setMax(100);
        double money = Double.parseDouble(item.getMoney());
        // For example, 45 against a maximum of 60 gives 75. Anything at 100 or more is shown as a
        // full bar.
        double pro = (money / Max) * 100;
        if (pro >= 100f) {
            progressBar.setProgress(100);
        } else {
            progressBar.setProgress((int) pro);
        }
        holder.setTextViewText(R.id.tv_date, item.getTime());
    }
}
