/*
 * Connects ApplyForTwoAty's annotated fields to the views in its inflated layout. It also sends
 * taps on the two licence images and on the enter button to the activity's single onClick. bind
 * looks up each id, casts the view to the field's type and stores it. unbind clears the same seven
 * fields, so it must follow bind, and the activity must not use those fields afterwards.
 */
package com.altenix.xtshop.ui.enter;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.view.SimpleDraweeView;
import com.altenix.xtshop.R;

import info.hoang8f.widget.FButton;

public class ApplyForTwoAty$$ViewBinder<T extends ApplyForTwoAty> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the layout has no view with this id, and the quoted text names
    // the field in that failure message.
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.iv_license, "field 'ivLicense' and method 'onClick'");
    target.ivLicense = finder.castView(view, R.id.iv_license, "field 'ivLicense'");
    // The debouncing listener drops a tap that arrives while another is still being handled, so a
    // quick double tap does not open two photo dialogs. target.onClick then tells the three
    // sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_special_license, "field 'ivSpecialLicense' and method 'onClick'");
    target.ivSpecialLicense = finder.castView(view, R.id.iv_special_license, "field 'ivSpecialLicense'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.recycler_merchant, "field 'recyclerMerchant'");
    target.recyclerMerchant = finder.castView(view, R.id.recycler_merchant, "field 'recyclerMerchant'");
    view = finder.findRequiredView(source, R.id.recycler_introduce, "field 'recyclerIntroduce'");
    target.recyclerIntroduce = finder.castView(view, R.id.recycler_introduce, "field 'recyclerIntroduce'");
    view = finder.findRequiredView(source, R.id.fbtn_enter, "field 'fbtnEnter' and method 'onClick'");
    target.fbtnEnter = finder.castView(view, R.id.fbtn_enter, "field 'fbtnEnter'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_introduce, "field 'etIntoroduce'");
    target.etIntoroduce = finder.castView(view, R.id.et_introduce, "field 'etIntoroduce'");
  }

  @Override public void unbind(T target) {
    // Clearing the references lets the views be released with the layout instead of being kept
    // alive by the activity.
    target.mToolbar = null;
    target.ivLicense = null;
    target.ivSpecialLicense = null;
    target.recyclerMerchant = null;
    target.recyclerIntroduce = null;
    target.fbtnEnter = null;
    target.etIntoroduce = null;
  }
}
