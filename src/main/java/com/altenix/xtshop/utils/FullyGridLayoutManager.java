/*
 * Grid layout manager that measures its own full height, so a RecyclerView inside a ScrollView
 * shows every row. It splits the width into equal cells and measures each item at its cell width.
 * It adds the tallest item of each row, plus vertical padding. It reports that total with the
 * given width.
 */
package com.altenix.xtshop.utils;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 量出全部行高的 GridLayoutManager，用于 ScrollView 中的 RecyclerView
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
        // With auto-measure off, RecyclerView calls this class's onMeasure instead of its own
        // measuring.
        setAutoMeasureEnabled(false);
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        int width = View.MeasureSpec.getSize(widthSpec);
        int spanCount = getSpanCount();
        // Integer division drops the remainder: width 1080, padding 0, 3 spans gives cells of 360;
        // 7 items give rows starting at 0, 3 and 6, the last holding one item.
        int cellWidth = (width - getPaddingLeft() - getPaddingRight()) / spanCount;
        int count = state.getItemCount();
        int height = getPaddingTop() + getPaddingBottom();
        // 每行取该行最高的一格
        for (int row = 0; row < count; row += spanCount) {
            int rowHeight = 0;
            for (int i = row; i < row + spanCount && i < count; i++) {
                View view = recycler.getViewForPosition(i);
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
                int childWidthSpec = View.MeasureSpec.makeMeasureSpec(
                        Math.max(0, cellWidth - lp.leftMargin - lp.rightMargin), View.MeasureSpec.EXACTLY);
                // A fixed lp.height is measured exactly; wrap or match height gets an unspecified
                // spec, so the item reports its natural height.
                int childHeightSpec = getChildMeasureSpec(0, View.MeasureSpec.UNSPECIFIED, 0, lp.height, true);
                view.measure(childWidthSpec, childHeightSpec);
                rowHeight = Math.max(rowHeight, view.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
                // Each measured view goes back to the recycler so the layout pass can reuse it.
                recycler.recycleView(view);
            }
            height += rowHeight;
        }
        setMeasuredDimension(width, height);
    }
}
