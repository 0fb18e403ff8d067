package com.altenix.xtshop.ui.mine.share;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.DensityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altenix.xtshop.R;
import com.altenix.xtshop.adapter.VipListAdapter;
import com.altenix.xtshop.bean.VipListInfo;
import com.altenix.xtshop.http.Users;
import com.altenix.xtshop.ui.BaseFgt;
import com.altenix.xtshop.utils.UserManger;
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
 * 会员列表
 */
public class VipListFgt extends BaseFgt implements PtrHandler {
    @Bind(R.id.recycler_view)
    RecyclerView recyclerView;
    @Bind(R.id.ptr_layout)
    PtrFrameLayout ptrLayout;

    /**
     * Last page loaded so far; load-more asks for page+1 and advances only when that page has rows.
     */
    private int page = 1;
    VipListAdapter adapter;
    List<VipListInfo.FanBean> list;
    VipListInfo info;

    @Override
    public int getLayoutId() {
        return R.layout.vip_list_fgt;
    }

    @Override
    public void initData() {
        PtrInitHelper.initPtr(getActivity(), ptrLayout);
        ptrLayout.setPtrHandler(this);
        list = new ArrayList<>();
        adapter = new VipListAdapter(R.layout.vip_list_item, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                .size(DensityUtils.dp2px(getContext(), 10f))
                .color(getResources().getColor(R.color.gray_bg))
                .build());
        adapter.setLoadMoreView(new CustomLoadMoreView());
        // Load-more replies use what=1 so onSuccess appends instead of replacing.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                new Users().fan(UserManger.getId(), (page + 1) + "", VipListFgt.this, 1);
            }
        }, recyclerView);
        adapter.disableLoadMoreIfNotFullPage();
    }

    @Override
    public void requestData() {
        showLoadingContentDialog();
        new Users().fan(UserManger.getId(), page + "", this, 0);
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
                info = AppJsonUtil.getObject(result, VipListInfo.class);
                list.clear();
                list.addAll(info.getFan());
                adapter.setNewData(list);
                page = 1;
                ptrLayout.refreshComplete();
                adapter.setEnableLoadMore(true);
                break;
            case 1:
                info = AppJsonUtil.getObject(result, VipListInfo.class);
                List<VipListInfo.FanBean> data = info.getFan();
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
        return PtrDefaultHandler.checkContentCanBePulledDown(ptrLayout, recyclerView, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        new Users().fan(UserManger.getId(), "1", this, 0);
    }
}
