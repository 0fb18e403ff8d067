/*
 * Keeps one child view per adapter row and rebuilds them all on each change, without reusing
 * views. This suits short lists. A row click is passed to the listener that is set when the click
 * happens.
 */
package com.android.frame.view.linearlistview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

/**
 * LinearLayout that shows every row of a ListAdapter (for lists inside a scroll view); the rows
 * are rebuilt whenever the adapter's data changes.
 */
public class LinearListView extends LinearLayout {

    private ListAdapter mAdapter;
    private OnItemClickListener mOnItemClickListener;

    /**
     * Each data change from the adapter drops all rows and inflates them again.
     */
    private DataSetObserver mDataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            setupChildren();
        }
    };

    public LinearListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(ListAdapter adapter) {
        // Unregistering the previous adapter stops its changes from rebuilding this view after it
        // has been replaced.
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mDataObserver);
        }
        mAdapter = adapter;
        // The adapter must be non-null, because it is registered with at once.
        mAdapter.registerDataSetObserver(mDataObserver);
        setupChildren();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    private void setupChildren() {
        // Cleared first, otherwise a rebuild would add the new rows after the old ones.
        removeAllViews();
        for (int i = 0; i < mAdapter.getCount(); i++) {
            // Copied per row so each listener reports its own index: the third row reports 2.
            final int position = i;
            final View child = mAdapter.getView(i, null, this);
            child.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Read when the click happens, so setOnItemClickListener may come before or
                    // after setAdapter.
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(LinearListView.this, child, position,
                                mAdapter.getItemId(position));
                    }
                }
            });
            addView(child);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(LinearListView parent, View view, int position, long id);
    }
}
