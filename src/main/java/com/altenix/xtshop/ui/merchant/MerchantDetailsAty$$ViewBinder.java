/*
 * Attaches a merchant details screen's view fields to the views in its layout, and later clears
 * them. bind finds each required view by resource id in the source, casts it to the field's type
 * and stores it on the target. It also gives three of those views a click listener that forwards
 * to the target's single onClick. unbind nulls every field that bind set, so bind must run before
 * the target touches these fields.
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
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.altenix.xtshop.R;

/**
 * T is bounded by MerchantDetailsAty so the binder can assign that class's package-private view
 * fields directly.
 */
public class MerchantDetailsAty$$ViewBinder<T extends com.altenix.xtshop.ui.merchant.MerchantDetailsAty> implements ButterKnife.ViewBinder<T> {
  /**
   * Lookups run in declaration order, and the first missing or wrongly typed view stops binding
   * with an error that quotes the description string, so later fields stay unset.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each listener is attached to the view found just
    // before it, so lookup and setOnClickListener must stay paired.
    View view;
    view = (View) finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = (Toolbar) finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    view = (View) finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = (ConvenientBanner) finder.castView(view, R.id.banner, "field 'banner'");
    view = (View) finder.findRequiredView(source, R.id.rating_bar, "field 'ratingBar'");
    target.ratingBar = (SimpleRatingBar) finder.castView(view, R.id.rating_bar, "field 'ratingBar'");
    view = (View) finder.findRequiredView(source, R.id.tv_juli, "field 'tvJuli'");
    target.tvJuli = (TextView) finder.castView(view, R.id.tv_juli, "field 'tvJuli'");
    view = (View) finder.findRequiredView(source, R.id.tv_goods_details, "field 'tvGoodsDetails'");
    target.tvGoodsDetails = (TextView) finder.castView(view, R.id.tv_goods_details, "field 'tvGoodsDetails'");
    view = (View) finder.findRequiredView(source, R.id.web_view, "field 'webView'");
    target.webView = (WebView) finder.castView(view, R.id.web_view, "field 'webView'");
    view = (View) finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
    // The description names both the field and the method because this one view feeds the
    // tvDetails field and the click handler.
    view = (View) finder.findRequiredView(source, R.id.tv_details, "field 'tvDetails' and method 'onClick'");
    target.tvDetails = (TextView) finder.castView(view, R.id.tv_details, "field 'tvDetails'");
    // ButterKnife's debouncing listener ignores a click that arrives while an earlier one is still
    // pending, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view shares the same onClick as the details tab, and the target tells them apart by
    // view id.
    view = (View) finder.findRequiredView(source, R.id.tv_show, "field 'tvShow' and method 'onClick'");
    target.tvShow = (TextView) finder.castView(view, R.id.tv_show, "field 'tvShow'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = (ScrollView) finder.castView(view, R.id.scrollView, "field 'scrollView'");
    view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = (View) finder.findRequiredView(source, R.id.tv_classify, "field 'tvClassify'");
    target.tvClassify = (TextView) finder.castView(view, R.id.tv_classify, "field 'tvClassify'");
    // The phone row uses the same handler, where the id selects the call branch.
    view = (View) finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onClick'");
    target.tvPhone = (TextView) finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = (TextView) finder.castView(view, R.id.tv_address, "field 'tvAddress'");
  }

  /**
   * Only the fields are cleared; the click listeners stay on the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.mToolbar = null;
    target.banner = null;
    target.ratingBar = null;
    target.tvJuli = null;
    target.tvGoodsDetails = null;
    target.webView = null;
    target.recyclerView = null;
    target.tvDetails = null;
    target.tvShow = null;
    target.scrollView = null;
    target.tvTitle = null;
    target.tvClassify = null;
    target.tvPhone = null;
    target.tvAddress = null;
  }
}
