package com.chad.library.adapter.base.loadmore;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Stand-in for BRVAH's (com.chad.library) LoadMoreView: the footer row of a BaseQuickAdapter that
 * pages. A subclass names the footer layout and the three views in it (loading, load failed,
 * nothing more); the status decides which one shows.
 */
public abstract class LoadMoreView {
    public static final int STATUS_DEFAULT = 1;
    public static final int STATUS_LOADING = 2;
    public static final int STATUS_END = 4;

    private int mLoadMoreStatus = STATUS_DEFAULT;

    public void setLoadMoreStatus(int loadMoreStatus) {
        this.mLoadMoreStatus = loadMoreStatus;
    }

    public int getLoadMoreStatus() {
        return mLoadMoreStatus;
    }

    /**
     * Shows the footer view that fits the status: loading while idle or loading, the end view when
     * nothing more comes. No load is reported failed, so the fail view stays hidden.
     */
    public void convert(BaseViewHolder holder) {
        // The DEFAULT status shows the loading view here, unlike BRVAH, which hides all three
        // footer views in that status.
        holder.getView(getLoadingViewId()).setVisibility(
                mLoadMoreStatus == STATUS_DEFAULT || mLoadMoreStatus == STATUS_LOADING ? View.VISIBLE : View.GONE);
        holder.getView(getLoadFailViewId()).setVisibility(View.GONE);
        holder.getView(getLoadEndViewId()).setVisibility(
                mLoadMoreStatus == STATUS_END ? View.VISIBLE : View.GONE);
    }

    /**
     * The footer layout.
     */
    public abstract int getLayoutId();

    /**
     * The view in the footer shown while the next page loads.
     */
    protected abstract int getLoadingViewId();

    /**
     * The view shown when loading failed.
     */
    protected abstract int getLoadFailViewId();

    /**
     * The view shown when there is nothing more to load.
     */
    protected abstract int getLoadEndViewId();
}
