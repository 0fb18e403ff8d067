/*
 * Connects the share screen's toolbar, tab strip and page container from the layout to the
 * matching fields of a ShareAty, and clears those fields again when the screen is torn down.
 */
package com.altenix.xtshop.ui.mine.share;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.altenix.xtshop.R;

public class ShareAty$$ViewBinder<T extends ShareAty> implements ButterKnife.ViewBinder<T> {
  /**
   * Each required view is looked up by id and cast to the field's type. The quoted field name
   * appears in the error if the view is missing or has the wrong type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tab_layout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.view_pager, "field 'viewPager'");
  }

  /**
   * Clearing the fields keeps the target from holding views after teardown. This must cover every
   * field that bind sets.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
