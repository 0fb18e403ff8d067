/*
 * Feeds a ViewPager from a list of fragments and a parallel list of page titles, matched by
 * position.
 */
package com.altenix.xtshop.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.android.frame.ui.BaseFragment;

import java.util.List;

/**
 * 带标题的 Fragment 页面适配器
 */
public class FgtAdapter extends FragmentPagerAdapter {

    private List<BaseFragment> fragments;
    private List<String> mTitle;

    public FgtAdapter(FragmentManager fm, List<BaseFragment> fragments, List<String> mTitle) {
        super(fm);
        this.fragments = fragments;
        this.mTitle = mTitle;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles use the same position as fragments, so mTitle needs at least getCount() entries
        // or a title lookup throws IndexOutOfBoundsException.
        return mTitle.get(position);
    }
}
