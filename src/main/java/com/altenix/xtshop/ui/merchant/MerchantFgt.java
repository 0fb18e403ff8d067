/*
 * Lists merchants around the stored coordinates in a RecyclerView with dividers, and opens a
 * merchant's details on tap. requestData fetches the list with a loading dialog, and onUserVisible
 * fetches it again without one, so coming back to the tab refreshes it. Each response replaces the
 * contents of list and hands it to the adapter. Taps read the same list by position, which keeps
 * the shown rows and the opened merchant in step.
 */
package com.altenix.xtshop.ui.merchant;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.DensityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altenix.xtshop.R;
import com.altenix.xtshop.adapter.MerchantAdapter;
import com.altenix.xtshop.bean.MerchantInfo;
import com.altenix.xtshop.http.Company;
import com.altenix.xtshop.ui.BaseFgt;
import com.altenix.xtshop.utils.UserManger;
import com.altenix.xtshop.view.ReLogin;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 商家列表（MainActivity 的商家标签）：全城的商家，点击进入商户详情。
 */
public class MerchantFgt extends BaseFgt {
    @Bind(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Shared by the adapter and the click listener, and indexed by the row position.
     */
    List<MerchantInfo.CompanyBean> list;
    MerchantAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.merchant_fgt;
    }

    @Override
    public void initData() {
        list = new ArrayList<>();
        adapter = new MerchantAdapter(R.layout.merchant_item, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        // Draws a gray line between rows.
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity())
                .size(DensityUtils.dp2px(getActivity(), 1))
                .color(getResources().getColor(R.color.gray_bg))
                .build());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // "juli" is the distance text shown in the row.
                Bundle bundle = new Bundle();
                bundle.putString("id", list.get(position).getId());
                // Distance and unit are joined with no space, for example 2.5 and "km" give
                // "2.5km".
                bundle.putString("juli", list.get(position).getDistance() + list.get(position).getUnit());
                startActivity(MerchantDetailsAty.class, bundle);
            }
        });
    }

    @Override
    public void requestData() {
        showLoadingContentDialog();
        getList();
    }

    @Override
    public void onUserVisible() {
        // No loading dialog here, unlike requestData, so the list refreshes quietly when the tab
        // is shown again.
        getList();
    }

    /**
     * All merchants ("all") of the whole city (distance "0") around the stored location.
     */
    private void getList() {
        // Latitude and longitude are turned into strings by concatenation and come from what
        // UserManger holds. Request code 0 is what onSuccess handles.
        new Company().lists(UserManger.getId(), "all", UserManger.getLat() + "", UserManger.getLng() + "", "0", this, 0);
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                list.clear();
                // The company array of the response object replaces the previous rows.
                list.addAll(AppJsonUtil.getObject(result, MerchantInfo.class).getCompany());
                adapter.setNewData(list);
                break;
        }
        super.onSuccess(result, call, response, what);
    }

    @Override
    public void Downline(String result) {
        // The re-login dialog takes the host activity as its context, since a fragment is not one.
        new ReLogin(getActivity(), AppJsonUtil.getResultInfo(result).getMessage()).showDialog();
    }
}
