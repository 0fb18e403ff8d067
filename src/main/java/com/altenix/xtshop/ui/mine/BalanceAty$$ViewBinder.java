/*
 * Wires BalanceAty to its layout. bind finds twelve views by id in the given source, casts each
 * one to the type of the target's field of the same name and stores it there. Three of them, the
 * withdraw text and the two balance rows, also get a click listener that forwards to the target's
 * single onClick, which tells them apart by view id. unbind clears all twelve fields, so the
 * target drops its references to the views and any use of them afterwards meets null.
 */
package com.altenix.xtshop.ui.mine;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.altenix.xtshop.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class BalanceAty$$ViewBinder<T extends BalanceAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from the source, and castView fails when the
    // view is not of the field's type. Both put the quoted description in the error.
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.iv_balance, "field 'ivBalance'");
    target.ivBalance = finder.castView(view, R.id.iv_balance, "field 'ivBalance'");
    view = finder.findRequiredView(source, R.id.tv_balance, "field 'tvBalance'");
    target.tvBalance = finder.castView(view, R.id.tv_balance, "field 'tvBalance'");
    view = finder.findRequiredView(source, R.id.tv_balance_num, "field 'tvBalanceNum'");
    target.tvBalanceNum = finder.castView(view, R.id.tv_balance_num, "field 'tvBalanceNum'");
    view = finder.findRequiredView(source, R.id.ll_balance, "field 'llBalance'");
    target.llBalance = finder.castView(view, R.id.ll_balance, "field 'llBalance'");
    view = finder.findRequiredView(source, R.id.tv_withdraw, "field 'tvWithdraw' and method 'onClick'");
    target.tvWithdraw = finder.castView(view, R.id.tv_withdraw, "field 'tvWithdraw'");
    // DebouncingOnClickListener drops further clicks until the main thread has run its queued
    // re-enable, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The pull-to-refresh frame is bound like any other field. BalanceAty gives it its handler
    // later, in initData.
    view = finder.findRequiredView(source, R.id.ptr_layout, "field 'ptrLayout'");
    target.ptrLayout = finder.castView(view, R.id.ptr_layout, "field 'ptrLayout'");
    view = finder.findRequiredView(source, R.id.tv_new_balance, "field 'tvNewBalance'");
    target.tvNewBalance = finder.castView(view, R.id.tv_new_balance, "field 'tvNewBalance'");
    // Same forwarding as for the withdraw text. In onClick, this row's id selects the ordinary
    // balance list.
    view = finder.findRequiredView(source, R.id.ll_new_balance, "field 'llNewBalance' and method 'onClick'");
    target.llNewBalance = finder.castView(view, R.id.ll_new_balance, "field 'llNewBalance'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_xf_balance, "field 'tvXfBalance'");
    target.tvXfBalance = finder.castView(view, R.id.tv_xf_balance, "field 'tvXfBalance'");
    // In onClick, this row's id selects the list fetched through xiantaoBalance.
    view = finder.findRequiredView(source, R.id.ll_xf_balance, "field 'llXfBalance' and method 'onClick'");
    target.llXfBalance = finder.castView(view, R.id.ll_xf_balance, "field 'llXfBalance'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mToolbar = null;
    target.recyclerView = null;
    target.ivBalance = null;
    target.tvBalance = null;
    target.tvBalanceNum = null;
    target.llBalance = null;
    target.tvWithdraw = null;
    target.ptrLayout = null;
    target.tvNewBalance = null;
    target.llNewBalance = null;
    target.tvXfBalance = null;
    target.llXfBalance = null;
  }
}
