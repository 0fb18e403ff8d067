/*
 * Shows the user's income and expense records, filtered by tab. initData sets up an empty list
 * shared with BreakDetailsAdapter, plus a tab listener. requestData loads the unfiltered records,
 * and each tab selection maps its position to a type and requests again. Every reply with code 0
 * replaces the list contents in onSuccess.
 */
package com.altenix.xtshop.ui.merchant.order;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.Bind;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.DensityUtils;
import com.altenix.xtshop.R;
import com.altenix.xtshop.adapter.BreakDetailsAdapter;
import com.altenix.xtshop.bean.BreakDetailsInfo;
import com.altenix.xtshop.http.Enter;
import com.altenix.xtshop.ui.BaseAty;
import com.altenix.xtshop.utils.UserManger;
import com.altenix.xtshop.view.ReLogin;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class BreakDetailsAty extends BaseAty {


    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.tab_layout)
    TabLayout tabLayout;
    @Bind(R.id.recycler_view)
    RecyclerView recyclerView;
    List<BreakDetailsInfo> list;
    BreakDetailsAdapter adapter;
    /**
     * This is the filter sent to incomeDetail: "" for all records, or "+" or "-" per tab. It
     * starts as "" so the first load is unfiltered.
     */
    private String type = "";


    @Override
    public int getLayoutId() {
        return R.layout.break_details_aty;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar, "收支明细");
        list = new ArrayList<>();
        adapter = new BreakDetailsAdapter(R.layout.break_details_item, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Adds a 1 dp divider, converted to pixels, in the gray_bg color between rows.
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).size(DensityUtils.dp2px(this, 1)).color(getResources().getColor(R.color.gray_bg)).build());
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 0 maps to "", position 1 to "+", and position 2 or any later tab to
                // "-".
                if(tab.getPosition()==0){
                    type="";
                }else if(tab.getPosition()==1){
                    type="+";
                }else {
                    type="-";
                }
                // A tab switch shows a loading dialog, while the first load uses
                // showLoadingContent; both replies come back as what 0.
                showLoadingDialog("");
                new Enter().incomeDetail(UserManger.getId(),type,BreakDetailsAty.this,0);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            // Reselecting the current tab sends no request.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void requestData() {
        showLoadingContent();
        new Enter().incomeDetail(UserManger.getId(),type,this,0);
    }

    @Override
    public void onSuccess(String data, Call call, Response response, int what) {
        switch (what) {
            case 0:
                // The list is cleared first so each filter shows only its own records rather than
                // adding them to the previous set.
                list.clear();
                list.addAll(AppJsonUtil.getArrayList(data, BreakDetailsInfo.class));
                adapter.setNewData(list);
                break;
        }
        super.onSuccess(data, call, response, what);
    }

    @Override
    public void Downline(String data) {
        ReLogin reLogin = new ReLogin(this, AppJsonUtil.getResultInfo(data).getMessage());
        reLogin.showDialog();
    }

}
