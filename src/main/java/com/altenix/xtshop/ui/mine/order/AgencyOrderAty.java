/*
 * Shows two tabs of AgencyOrderFgt in a ViewPager under one toolbar, and opens on the tab the
 * caller chose. initData reads the optional int extra "index" and builds one fragment per title,
 * each with its own string "index" argument. It hands fragments and titles to FgtAdapter in the
 * same order, links the tab strip to the pager, then selects the requested tab.
 */
package com.altenix.xtshop.ui.mine.order;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;

import butterknife.Bind;

import com.android.frame.ui.BaseFragment;
import com.altenix.xtshop.R;
import com.altenix.xtshop.adapter.FgtAdapter;
import com.altenix.xtshop.ui.BaseAty;

import java.util.ArrayList;
import java.util.List;

/**
 * 代理订单
 * description：两个AgencyOrderFgt分页签，"index" 0 代理订单, 1 我的订单
 */
public class AgencyOrderAty extends BaseAty {
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.tab_layout)
    TabLayout tabLayout;
    @Bind(R.id.view_pager)
    ViewPager viewPager;

    List<String> mTitle;
    List<BaseFragment> fragments;
    FgtAdapter adapter;
    private int index = 0;

    @Override
    public int getLayoutId() {
        return R.layout.agency_order_aty;
    }

    @Override
    public void initData() {
        // Without extras, index stays 0 and the first tab opens; an extras bundle lacking the key
        // also gives 0 from getInt.
        if (getIntent().getExtras() != null) {
            index = getIntent().getExtras().getInt("index");
        }
        initToolbar(mToolbar, "代理订单");
        mTitle = new ArrayList<>();
        fragments = new ArrayList<>();
        mTitle.add("代理订单");
        mTitle.add("我的订单");
        // Tab i gets "index" "i": "0" asks agentOrder, "1" asks agentMyOrder.
        for (int i = 0; i < mTitle.size(); i++) {
            Bundle arg = new Bundle();
            arg.putString("index", i + "");
            AgencyOrderFgt fgt = new AgencyOrderFgt();
            fgt.setArguments(arg);
            fragments.add(fgt);
        }
        adapter = new FgtAdapter(getSupportFragmentManager(), fragments, mTitle);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        // Runs after setAdapter, because a pager with no adapter has no pages to select.
        viewPager.setCurrentItem(index);
    }

    /**
     * Left empty: the activity itself sends no request.
     */
    @Override
    public void requestData() {

    }
}
