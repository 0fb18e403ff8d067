/*
 * Fills each field of the goods form with the view found by id in the bound source. For the three
 * clickable views it installs a listener that forwards the click to the activity's onClick.
 * Binding runs in order and stops at the first id missing from the layout, with an error naming
 * the quoted field, so the fields after it stay unset. unbind nulls every field that bind sets but
 * leaves the listeners on the views.
 */
package com.altenix.xtshop.ui.merchant.good;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.altenix.xtshop.R;

/**
 * Binds the goods form by id and wires the main image, category and submit views to the
 * activity's onClick.
 */
public class AddGoodAty$$ViewBinder<T extends AddGoodAty> implements ButterKnife.ViewBinder<T> {
  /**
   * target is final so the anonymous listeners can call it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    // The description names both the field and the method, so an error for a missing view shows
    // what needed it.
    view = finder.findRequiredView(source, R.id.iv_images, "field 'ivImages' and method 'onClick'");
    target.ivImages = finder.castView(view, R.id.iv_images, "field 'ivImages'");
    // ButterKnife's debouncing listener ignores a click that arrives before the previous one has
    // been handled. onClick tells the three controls apart by the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_title, "field 'etTitle'");
    target.etTitle = finder.castView(view, R.id.et_title, "field 'etTitle'");
    // The category text works like the main image: it is stored in a field and also forwards its
    // clicks.
    view = finder.findRequiredView(source, R.id.tv_classify, "field 'tvClassify' and method 'onClick'");
    target.tvClassify = finder.castView(view, R.id.tv_classify, "field 'tvClassify'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Price, cost price, stock, unit and the two point inputs are only stored in fields; no
    // listener is set on them here.
    view = finder.findRequiredView(source, R.id.et_price, "field 'etPrice'");
    target.etPrice = finder.castView(view, R.id.et_price, "field 'etPrice'");
    view = finder.findRequiredView(source, R.id.et_costprice, "field 'etCostprice'");
    target.etCostprice = finder.castView(view, R.id.et_costprice, "field 'etCostprice'");
    view = finder.findRequiredView(source, R.id.et_stock, "field 'etStock'");
    target.etStock = finder.castView(view, R.id.et_stock, "field 'etStock'");
    view = finder.findRequiredView(source, R.id.et_unit, "field 'etUnit'");
    target.etUnit = finder.castView(view, R.id.et_unit, "field 'etUnit'");
    view = finder.findRequiredView(source, R.id.et_tjr_point, "field 'etTjrPoint'");
    target.etTjrPoint = finder.castView(view, R.id.et_tjr_point, "field 'etTjrPoint'");
    view = finder.findRequiredView(source, R.id.et_wq_point, "field 'etWqPoint'");
    target.etWqPoint = finder.castView(view, R.id.et_wq_point, "field 'etWqPoint'");
    view = finder.findRequiredView(source, R.id.recycler_format, "field 'recyclerFormat'");
    target.recyclerFormat = finder.castView(view, R.id.recycler_format, "field 'recyclerFormat'");
    view = finder.findRequiredView(source, R.id.recycler_pictures, "field 'recyclerPictures'");
    target.recyclerPictures = finder.castView(view, R.id.recycler_pictures, "field 'recyclerPictures'");
    view = finder.findRequiredView(source, R.id.et_detail, "field 'etDetail'");
    target.etDetail = finder.castView(view, R.id.et_detail, "field 'etDetail'");
    view = finder.findRequiredView(source, R.id.recycler_detail, "field 'recyclerDetail'");
    target.recyclerDetail = finder.castView(view, R.id.recycler_detail, "field 'recyclerDetail'");
    // Submit gets a listener but no field, so the activity has no reference to this button.
    view = finder.findRequiredView(source, R.id.fbtn_submit, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the same fourteen fields that bind assigns. A field added to one method must be added
   * to the other.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.ivImages = null;
    target.etTitle = null;
    target.tvClassify = null;
    target.etPrice = null;
    target.etCostprice = null;
    target.etStock = null;
    target.etUnit = null;
    target.etTjrPoint = null;
    target.etWqPoint = null;
    target.recyclerFormat = null;
    target.recyclerPictures = null;
    target.etDetail = null;
    target.recyclerDetail = null;
  }
}
