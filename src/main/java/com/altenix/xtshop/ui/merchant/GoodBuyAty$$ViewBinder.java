/*
 * Connects the purchase screen's layout views to the matching fields of a GoodBuyAty instance.
 * bind runs one lookup per field: it finds the view by resource id in the source, casts it to the
 * field's declared type and assigns it. The save button and the address row also get a click
 * listener that forwards to the target's onClick. unbind sets every field that bind assigned back
 * to null, so it should only run once the views are no longer needed.
 */
package com.altenix.xtshop.ui.merchant;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.altenix.xtshop.R;

/**
 * T is bounded by GoodBuyAty, so the binder can assign the activity's package-private view fields
 * directly without reflection.
 */
public class GoodBuyAty$$ViewBinder<T extends com.altenix.xtshop.ui.merchant.GoodBuyAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local holds each found view in turn, because the save button and address row need the
    // raw view again to attach a listener after the field is set.
    View view;
    // findRequiredView raises an error naming the quoted field if the id is absent from the
    // source, and castView then converts the view to the field's type, here Toolbar.
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.radio_group, "field 'radioGroup'");
    target.radioGroup = finder.castView(view, R.id.radio_group, "field 'radioGroup'");
    view = finder.findRequiredView(source, R.id.radio_express, "field 'radioExpress'");
    target.radioExpress = finder.castView(view, R.id.radio_express, "field 'radioExpress'");
    view = finder.findRequiredView(source, R.id.radio_store, "field 'radioStore'");
    target.radioStore = finder.castView(view, R.id.radio_store, "field 'radioStore'");
    view = finder.findRequiredView(source, R.id.tv_shop_name, "field 'tvShopName'");
    target.tvShopName = finder.castView(view, R.id.tv_shop_name, "field 'tvShopName'");
    view = finder.findRequiredView(source, R.id.tv_shop_address, "field 'tvShopAddress'");
    target.tvShopAddress = finder.castView(view, R.id.tv_shop_address, "field 'tvShopAddress'");
    view = finder.findRequiredView(source, R.id.iv_good_head, "field 'ivGoodHead'");
    target.ivGoodHead = finder.castView(view, R.id.iv_good_head, "field 'ivGoodHead'");
    view = finder.findRequiredView(source, R.id.tv_good_name, "field 'tvGoodName'");
    target.tvGoodName = finder.castView(view, R.id.tv_good_name, "field 'tvGoodName'");
    view = finder.findRequiredView(source, R.id.tv_unit, "field 'tvUnit'");
    target.tvUnit = finder.castView(view, R.id.tv_unit, "field 'tvUnit'");
    // The view with this id is cast to the custom SelectNumberBtn type, so the layout must declare
    // that widget class for the cast to succeed.
    view = finder.findRequiredView(source, R.id.btn_add_enduce, "field 'btnAddEnduce'");
    target.btnAddEnduce = finder.castView(view, R.id.btn_add_enduce, "field 'btnAddEnduce'");
    view = finder.findRequiredView(source, R.id.tv_good_price, "field 'tvGoodPrice'");
    target.tvGoodPrice = finder.castView(view, R.id.tv_good_price, "field 'tvGoodPrice'");
    view = finder.findRequiredView(source, R.id.tv_total_price, "field 'tvTotalPrice'");
    target.tvTotalPrice = finder.castView(view, R.id.tv_total_price, "field 'tvTotalPrice'");
    view = finder.findRequiredView(source, R.id.tv_convert, "field 'tvConvert'");
    target.tvConvert = finder.castView(view, R.id.tv_convert, "field 'tvConvert'");
    view = finder.findRequiredView(source, R.id.tv_freight, "field 'tvFreight'");
    target.tvFreight = finder.castView(view, R.id.tv_freight, "field 'tvFreight'");
    view = finder.findRequiredView(source, R.id.tv_practical_price, "field 'tvPracticalPrice'");
    target.tvPracticalPrice = finder.castView(view, R.id.tv_practical_price, "field 'tvPracticalPrice'");
    // The description mentions the onClick method as well, because a missing save button breaks
    // both the field binding and the click handler below.
    view = finder.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onClick'");
    target.btnSave = finder.castView(view, R.id.btn_save, "field 'btnSave'");
    // DebouncingOnClickListener drops a click that arrives before its previous click has been
    // released, so a quick double tap on save reaches onClick only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(android.view.View p0) {
          // Forwards to the activity's onClick, which tells the save button and the address row
          // apart by view id.
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.tv_username, "field 'tvUserName'");
    target.tvUserName = finder.castView(view, R.id.tv_username, "field 'tvUserName'");
    // The address row is the second clickable view and shares the same onClick entry point as the
    // save button.
    view = finder.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'onClick'");
    target.llAddress = finder.castView(view, R.id.ll_address, "field 'llAddress'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
    // The freight row is bound without a listener; the activity only changes its visibility when
    // the delivery option changes.
    view = finder.findRequiredView(source, R.id.ll_freight, "field 'llFreight'");
    target.llFreight = finder.castView(view, R.id.ll_freight, "field 'llFreight'");
    // The quantity text field is bound last; the activity attaches its own text watcher to it
    // after binding.
    view = finder.findRequiredView(source, R.id.et_num, "field 'etNum'");
    target.etNum = finder.castView(view, R.id.et_num, "field 'etNum'");
  }

  @Override
  public void unbind(T target) {
    target.mToolbar = null;
    target.radioGroup = null;
    target.radioExpress = null;
    target.radioStore = null;
    target.tvShopName = null;
    target.tvShopAddress = null;
    target.ivGoodHead = null;
    target.tvGoodName = null;
    target.tvUnit = null;
    target.btnAddEnduce = null;
    target.tvGoodPrice = null;
    target.tvTotalPrice = null;
    target.tvConvert = null;
    target.tvFreight = null;
    target.tvPracticalPrice = null;
    target.btnSave = null;
    target.tvAddress = null;
    target.tvPhone = null;
    target.tvUserName = null;
    target.llAddress = null;
    target.llFreight = null;
    target.etNum = null;
  }
}
