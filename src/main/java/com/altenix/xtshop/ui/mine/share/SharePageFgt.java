/*
 * Runs one paged list for a subclass that supplies the adapter, the request and the reply parser.
 * Replies use code 0 for page one, from the first load or a pull-down refresh, and code 1 for the
 * next page from load-more. Code 0 replaces the rows and resets paging; code 1 appends and
 * advances, or ends load-more on an empty page. Example: after pages 1 and 2 load, page is 2 and
 * the next load-more asks for "3".
 */
package com.altenix.xtshop.ui.mine.share;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.DensityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altenix.xtshop.R;
import com.altenix.xtshop.ui.BaseFgt;
import com.altenix.xtshop.view.CustomLoadMoreView;
import com.altenix.xtshop.view.ReLogin;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.util.PtrInitHelper;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 分享页的一个列表标签：首页、下拉刷新和加载更多；请求、数据和适配器由子类给出。
 */
public abstract class SharePageFgt<T> extends BaseFgt implements PtrHandler {
    @Bind(R.id.recycler_view)
    RecyclerView recyclerView;
    @Bind(R.id.ptr_layout)
    PtrFrameLayout ptrLayout;

    /**
     * Last page loaded so far; load-more asks for page+1 and advances only when that page has rows.
     */
    private int page = 1;
    BaseQuickAdapter<T, BaseViewHolder> adapter;
    List<T> list;

    abstract BaseQuickAdapter<T, BaseViewHolder> createAdapter(List<T> list);

    /** Sends the request for that page. */
    abstract void request(String page, int what);

    /** The rows of a reply. */
    abstract List<T> rows(String result);

    @Override
    public int getLayoutId() {
        return R.layout.share_page_fgt;
    }

    @Override
    public void initData() {
        // The pull frame is set up and given this handler before any refresh can start.
        PtrInitHelper.initPtr(getActivity(), ptrLayout);
        ptrLayout.setPtrHandler(this);
        list = new ArrayList<>();
        // createAdapter is called once here, with the same list that onSuccess later clears and
        // refills.
        adapter = createAdapter(list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                .size(DensityUtils.dp2px(getContext(), 10f))
                .color(getResources().getColor(R.color.gray_bg))
                .build());
        adapter.setLoadMoreView(new CustomLoadMoreView());
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page is not advanced here, so if no reply arrives, the next load-more asks for
                // the same page again.
                request((page + 1) + "", 1);
            }
        }, recyclerView);
        // Turns load-more off when the first rows do not fill the screen, so a short list does not
        // trigger it.
        adapter.disableLoadMoreIfNotFullPage();
    }

    @Override
    public void requestData() {
        showLoadingContentDialog();
        // Uses the current page, which is 1 unless load-more has already advanced it.
        request(page + "", 0);
    }

    @Override
    public void onUserVisible() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                // First page, from requestData or pull-to-refresh: replaces the list.
                list.clear();
                list.addAll(rows(result));
                adapter.setNewData(list);
                // Reset to 1 so that load-more continues from page 2 after a refresh.
                page = 1;
                ptrLayout.refreshComplete();
                // Turns load-more back on, so paging can resume after an earlier empty page ended
                // it.
                adapter.setEnableLoadMore(true);
                break;
            case 1:
                List<T> data = rows(result);
                // An empty page ends paging.
                if (data.size() > 0) {
                    page++;
                    adapter.addData(data);
                    adapter.loadMoreComplete();
                } else {
                    adapter.loadMoreEnd();
                }
                break;
        }
        super.onSuccess(result, call, response, what);
    }

    @Override
    public void Downline(String result) {
        new ReLogin(getActivity(), AppJsonUtil.getResultInfo(result).getMessage()).showDialog();
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // A pull-down starts only when the list is scrolled to its top.
        return PtrDefaultHandler.checkContentCanBePulledDown(ptrLayout, recyclerView, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // Always page "1" with code 0, so the reply replaces the list instead of appending to it.
        request("1", 0);
    }
}
