/*
 * Binds the views of a GoodMessageAty to its fields and clears them again, as a
 * ButterKnife.ViewBinder. bind looks up each view by its id in source and casts it into the
 * matching field of target. For the three tappable views (the two tab labels and the pay label),
 * it also attaches a DebouncingOnClickListener that forwards the click to target.onClick. unbind
 * nulls the same seventeen fields, so target no longer holds its views. Code that reads these
 * fields can do so only after bind has run.
 */
package com.altenix.xtshop.ui.merchant;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.altenix.xtshop.R;

public class GoodMessageAty$$ViewBinder<T extends GoodMessageAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each lookup overwrites it, so a listener has to be
    // attached right after its own lookup and before the next one.
    View view;
    // findRequiredView throws an exception naming the quoted field when source lacks the id, so a
    // missing view stops binding here instead of leaving a null field; castView then checks the
    // view's type against the field's type.
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.tv_good_message, "field 'tvGoodMessage' and method 'onClick'");
    target.tvGoodMessage = finder.castView(view, R.id.tv_good_message, "field 'tvGoodMessage'");
    // The debouncing listener drops clicks that come in right after one it has just passed on, so
    // a quick double tap reaches onClick once; all three tappable views share target.onClick,
    // which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_good_details, "field 'tvGoodDetails' and method 'onClick'");
    target.tvGoodDetails = finder.castView(view, R.id.tv_good_details, "field 'tvGoodDetails'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = finder.castView(view, R.id.banner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.tv_goods_details, "field 'tvGoodsDetails'");
    target.tvGoodsDetails = finder.castView(view, R.id.tv_goods_details, "field 'tvGoodsDetails'");
    view = finder.findRequiredView(source, R.id.web_introduce, "field 'webIntroduce'");
    target.webIntroduce = finder.castView(view, R.id.web_introduce, "field 'webIntroduce'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.web_details, "field 'webDetails'");
    target.webDetails = finder.castView(view, R.id.web_details, "field 'webDetails'");
    view = finder.findRequiredView(source, R.id.tv_good_name, "field 'tvGoodName'");
    target.tvGoodName = finder.castView(view, R.id.tv_good_name, "field 'tvGoodName'");
    view = finder.findRequiredView(source, R.id.tv_good_price, "field 'tvGoodPrice'");
    target.tvGoodPrice = finder.castView(view, R.id.tv_good_price, "field 'tvGoodPrice'");
    view = finder.findRequiredView(source, R.id.tv_good_salenum, "field 'tvGoodSalenum'");
    target.tvGoodSalenum = finder.castView(view, R.id.tv_good_salenum, "field 'tvGoodSalenum'");
    view = finder.findRequiredView(source, R.id.tv_recharge_rate, "field 'tvRechargeRate'");
    target.tvRechargeRate = finder.castView(view, R.id.tv_recharge_rate, "field 'tvRechargeRate'");
    view = finder.findRequiredView(source, R.id.tv_unit, "field 'tvUnit'");
    target.tvUnit = finder.castView(view, R.id.tv_unit, "field 'tvUnit'");
    view = finder.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onClick'");
    target.tvPay = finder.castView(view, R.id.tv_pay, "field 'tvPay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The recycler view gets no layout manager or adapter here; GoodMessageAty.initData sets both.
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.tv_tjr_point, "field 'tvTjrPoint'");
    target.tvTjrPoint = finder.castView(view, R.id.tv_tjr_point, "field 'tvTjrPoint'");
    view = finder.findRequiredView(source, R.id.tv_wq_point, "field 'tvWqPonit'");
    target.tvWqPonit = finder.castView(view, R.id.tv_wq_point, "field 'tvWqPonit'");
  }

  @Override
  public void unbind(T target) {
    // Clears every field that bind set, in the same order; after this, reading any of them from
    // target gives null.
    target.mToolbar = null;
    target.tvGoodMessage = null;
    target.tvGoodDetails = null;
    target.banner = null;
    target.tvGoodsDetails = null;
    target.webIntroduce = null;
    target.scrollView = null;
    target.webDetails = null;
    target.tvGoodName = null;
    target.tvGoodPrice = null;
    target.tvGoodSalenum = null;
    target.tvRechargeRate = null;
    target.tvUnit = null;
    target.tvPay = null;
    target.recyclerView = null;
    target.tvTjrPoint = null;
    target.tvWqPonit = null;
  }
}
