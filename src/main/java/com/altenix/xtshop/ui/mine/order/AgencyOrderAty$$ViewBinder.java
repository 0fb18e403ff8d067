/*
 * Connects AgencyOrderAty's toolbar, tab strip and pager fields to their views by id on bind, and
 * clears them on unbind so the activity stops holding those views.
 */
package com.altenix.xtshop.ui.mine.order;

import android.view.View;

import butterknife.ButterKnife;

import com.altenix.xtshop.R;

public class AgencyOrderAty$$ViewBinder<T extends AgencyOrderAty> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from the inflated layout; the string only
    // names the field in that failure.
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tab_layout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.view_pager, "field 'viewPager'");
  }

  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
