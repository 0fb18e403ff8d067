/*
 * Builds an orders screen whose four tabs each host a MeOrderFgt, then opens the tab the caller
 * asked for. initData creates the fragments and titles in step, hands both to FgtAdapter, links
 * the tab strip to the pager and selects the start tab last.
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

public class MeOrderAty extends BaseAty {
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;

    @Bind(R.id.tab_layout)
    TabLayout tabLayout;

    @Bind(R.id.view_pager)
    ViewPager viewPager;
    List<String> mTitle;
    List<BaseFragment> fragments;
    FgtAdapter adapter;
    /**
     * Stays -1 when the intent has no extras; with extras but no "index" key, Bundle.getInt gives
     * 0.
     */
    private int index = -1;

    @Override
    public int getLayoutId() {
        return R.layout.me_order_aty;
    }

    @Override
    public void initData() {
        if (getIntent().getExtras() != null) {
            index = getIntent().getExtras().getInt("index");
        }
        initToolbar(mToolbar, "我的订单");
        mTitle = new ArrayList<>();
        fragments = new ArrayList<>();
        mTitle.add("全部");
        mTitle.add("待发货");
        mTitle.add("待收货");
        mTitle.add("待退款");
        for (int i = 0; i < mTitle.size(); i++) {
            Bundle arg = new Bundle();
            // Each fragment gets its tab position as the "type" string, "0" to "3".
            arg.putString("type", i + "");
            MeOrderFgt fgt = new MeOrderFgt();
            fgt.setArguments(arg);
            fragments.add(fgt);
        }
        adapter = new FgtAdapter(getSupportFragmentManager(), fragments, mTitle);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        // ViewPager clamps -1 to the first tab.
        curItem(index);
    }

    @Override
    public void requestData() {

    }

    private void curItem(int index) {
        viewPager.setCurrentItem(index);
    }
}
