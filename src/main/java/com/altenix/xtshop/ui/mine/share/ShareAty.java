/*
 * Builds the "my share" screen: a toolbar plus four tabbed pages (share overview, member list,
 * purchase records and share commission), each backed by its own fragment. initData fills the
 * title and fragment lists in matching order, hands both to FgtAdapter, and links the tab strip to
 * the pager. It then opens the page whose position the caller passed in the "index" extra.
 * requestData does nothing here, because each page fetches its own data.
 */
package com.altenix.xtshop.ui.mine.share;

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

public class ShareAty extends BaseAty {

    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.tab_layout)
    TabLayout tabLayout;
    @Bind(R.id.view_pager)
    ViewPager viewPager;

    List<String> mTitle;
    List<BaseFragment> fragments;
    FgtAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.share_aty;
    }

    /**
     * This stays -1 when the intent has no extras. If extras exist but lack "index", Bundle.getInt
     * returns 0, the first page.
     */
    private int index = -1;

    @Override
    public void initData() {
        if (getIntent().getExtras() != null) {
            index = getIntent().getExtras().getInt("index");
        }
        initToolbar(mToolbar, "我的分享");
        mTitle = new ArrayList<>();
        fragments = new ArrayList<>();
        mTitle.add("分享概况");
        mTitle.add("会员列表");
        mTitle.add("购买记录");
        mTitle.add("分享佣金");
        // The order of fragments must match mTitle, since the adapter pairs a title with the
        // fragment at the same position.
        fragments.add(new SurveyFgt());
        fragments.add(new VipListFgt());
        fragments.add(new PurchaseHistoryFgt());
        fragments.add(new CommissionFgt());
        adapter = new FgtAdapter(getSupportFragmentManager(), fragments, mTitle);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        // This runs after setAdapter, so the pager has pages to select. For example, an "index" of
        // 2 opens the purchase records page.
        curItem(index);
    }

    private void curItem(int index) {
        viewPager.setCurrentItem(index);
    }

    @Override
    public void requestData() {

    }
}
