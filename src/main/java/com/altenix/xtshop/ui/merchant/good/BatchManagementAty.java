/*
 * Shows the merchant's goods, each with a choice flag, so several items can be put on sale, taken
 * off sale or deleted at once. requestData loads the list as request 0. Each action button calls
 * toReq with its action code, and toReq sends the chosen ids as request 1. A successful request 1
 * starts request 0 again.
 */
package com.altenix.xtshop.ui.merchant.good;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.DensityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altenix.xtshop.R;
import com.altenix.xtshop.adapter.BatchManagementAdapter;
import com.altenix.xtshop.bean.BatchManagementBean;
import com.altenix.xtshop.http.Enter;
import com.altenix.xtshop.ui.BaseAty;
import com.altenix.xtshop.utils.UserManger;
import com.altenix.xtshop.view.ReLogin;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 批量管理
 * description：勾选商品后批量上架、下架或删除
 */
public class BatchManagementAty extends BaseAty {

    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Shared with the adapter; item taps and toReq read the choice flags from it.
     */
    List<BatchManagementBean> list;
    BatchManagementAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.batch_management_aty;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar, "批量管理");
        list = new ArrayList<>();
        adapter = new BatchManagementAdapter(R.layout.batch_management_item, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .size(DensityUtils.dp2px(this, 1))
                .color(getResources().getColor(R.color.gray_bg))
                .build());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap toggles the local choice flag; the adapter draws it on iv_choose.
                list.get(position).setIs_choose(!list.get(position).getIs_choose());
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void requestData() {
        showLoadingContent();
        new Enter().batchInfo(UserManger.getId(), this, 0);
    }

    @Override
    @OnClick({R.id.tv_up, R.id.tv_down, R.id.tv_delete})
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_up://上架
                toReq("1");
                break;
            case R.id.tv_down://下架
                toReq("2");
                break;
            case R.id.tv_delete://删除
                toReq("3");
                break;
        }
    }

    /**
     * Sends the chosen goods ids, joined by commas, with the action: 1 上架, 2 下架, 3 删除.
     */
    private void toReq(String action) {
        // Example: chosen ids 5 and 9 give "5,9"; with nothing chosen ids stays empty, a toast
        // appears and no request is sent.
        String ids = "";
        for (BatchManagementBean bean : list) {
            if (bean.getIs_choose()) {
                ids = TextUtils.isEmpty(ids) ? bean.getId() : ids + "," + bean.getId();
            }
        }
        if (TextUtils.isEmpty(ids)) {
            showToast("请选择商品");
        } else {
            showLoadingDialog("");
            new Enter().batchManege(UserManger.getId(), ids, action, this, 1);
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                list.clear();
                // Filled from the server reply, so every flag is as parsed and earlier ticks do
                // not carry over.
                list.addAll(AppJsonUtil.getArrayList(result, BatchManagementBean.class));
                adapter.setNewData(list);
                break;
            case 1:
                // Reloads the goods so the new states show and the choices are cleared.
                showToast(AppJsonUtil.getResultInfo(result).getMessage());
                new Enter().batchInfo(UserManger.getId(), this, 0);
                break;
        }
        super.onSuccess(result, call, response, what);
    }

    @Override
    public void Downline(String result) {
        new ReLogin(this, AppJsonUtil.getResultInfo(result).getMessage()).showDialog();
    }
}
