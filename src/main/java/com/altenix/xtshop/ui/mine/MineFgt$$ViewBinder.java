/*
 * Connects each view that MineFgt uses to its field, and sends taps on the clickable views to
 * MineFgt.onClick. For each id, bind looks up the view in the source and casts it to the field's
 * declared type. Where the view is clickable, bind also attaches a debouncing listener that
 * forwards the tap to the target. bind has to run before the fragment reads any of these fields,
 * because they stay null until then. unbind clears the same fields afterwards, so the fragment no
 * longer holds views once its layout has been released.
 */
package com.altenix.xtshop.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.view.SimpleDraweeView;
import com.altenix.xtshop.R;

/**
 * The type parameter lets this binder fill MineFgt or a subclass. It can assign the fields
 * directly because they are package-private and this class is in the same package.
 */
public class MineFgt$$ViewBinder<T extends com.altenix.xtshop.ui.mine.MineFgt> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local holds each view in turn, so the listener code right after a cast always
    // applies to the view that was just found.
    View view;
    view = finder.findRequiredView(source, R.id.iv_setting, "field 'ivSetting' and method 'onClick'");
    target.ivSetting = finder.castView(view, R.id.iv_setting, "field 'ivSetting'");
    // DebouncingOnClickListener drops a tap that arrives before the previous one has been
    // dispatched, so a double tap starts only one activity. Every listener in bind forwards to the
    // same onClick, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The avatar, the user name and the three money text views get no listener. They are
    // display-only and are filled in by MineFgt.onSuccess.
    view = finder.findRequiredView(source, R.id.iv_user_head, "field 'ivUserHead'");
    target.ivUserHead = finder.castView(view, R.id.iv_user_head, "field 'ivUserHead'");
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName'");
    target.tvUserName = finder.castView(view, R.id.tv_user_name, "field 'tvUserName'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.tv_total_fan_money, "field 'tvTotalFanMoney'");
    target.tvTotalFanMoney = finder.castView(view, R.id.tv_total_fan_money, "field 'tvTotalFanMoney'");
    view = finder.findRequiredView(source, R.id.tv_total_order_money, "field 'tvTotalOrderMoney'");
    target.tvTotalOrderMoney = finder.castView(view, R.id.tv_total_order_money, "field 'tvTotalOrderMoney'");
    // The strings for tvDetail and the views after it name both the field and the method, because
    // each of these views is stored in a field and also sends its taps to onClick.
    view = finder.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'onClick'");
    target.tvDetail = finder.castView(view, R.id.tv_detail, "field 'tvDetail'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_recharge, "field 'tvRecharge' and method 'onClick'");
    target.tvRecharge = finder.castView(view, R.id.tv_recharge, "field 'tvRecharge'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_withdraw, "field 'tvWithdraw' and method 'onClick'");
    target.tvWithdraw = finder.castView(view, R.id.tv_withdraw, "field 'tvWithdraw'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_all_meorder, "field 'tvAllMeorder' and method 'onClick'");
    target.tvAllMeorder = finder.castView(view, R.id.tv_all_meorder, "field 'tvAllMeorder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_unsipping, "field 'tvUnsipping' and method 'onClick'");
    target.tvUnsipping = finder.castView(view, R.id.tv_unsipping, "field 'tvUnsipping'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_unreceiving, "field 'tvUnreceiving' and method 'onClick'");
    target.tvUnreceiving = finder.castView(view, R.id.tv_unreceiving, "field 'tvUnreceiving'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_all_agency, "field 'tvAllAgency' and method 'onClick'");
    target.tvAllAgency = finder.castView(view, R.id.tv_all_agency, "field 'tvAllAgency'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_rob_order, "field 'tvRobOrder' and method 'onClick'");
    target.tvRobOrder = finder.castView(view, R.id.tv_rob_order, "field 'tvRobOrder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_trade_order, "field 'tvTradeOrder' and method 'onClick'");
    target.tvTradeOrder = finder.castView(view, R.id.tv_trade_order, "field 'tvTradeOrder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_survey, "field 'tvSurvey' and method 'onClick'");
    target.tvSurvey = finder.castView(view, R.id.tv_survey, "field 'tvSurvey'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_vip, "field 'tvVip' and method 'onClick'");
    target.tvVip = finder.castView(view, R.id.tv_vip, "field 'tvVip'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_purchase_history, "field 'tvPurchaseHistory' and method 'onClick'");
    target.tvPurchaseHistory = finder.castView(view, R.id.tv_purchase_history, "field 'tvPurchaseHistory'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_commission, "field 'tvCommission' and method 'onClick'");
    target.tvCommission = finder.castView(view, R.id.tv_commission, "field 'tvCommission'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ivType is an image that is clickable as well as recolored. onSuccess switches its drawable
    // based on the user's status.
    view = finder.findRequiredView(source, R.id.iv_type, "field 'ivType' and method 'onClick'");
    target.ivType = finder.castView(view, R.id.iv_type, "field 'ivType'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // llAgency and the three order-count text views are bound without listeners. onSuccess only
    // changes their visibility and their text.
    view = finder.findRequiredView(source, R.id.ll_agency, "field 'llAgency'");
    target.llAgency = finder.castView(view, R.id.ll_agency, "field 'llAgency'");
    view = finder.findRequiredView(source, R.id.tv_order_delivery, "field 'tvOrderDelivery'");
    target.tvOrderDelivery = finder.castView(view, R.id.tv_order_delivery, "field 'tvOrderDelivery'");
    view = finder.findRequiredView(source, R.id.tv_order_receipt, "field 'tvOrderReceipt'");
    target.tvOrderReceipt = finder.castView(view, R.id.tv_order_receipt, "field 'tvOrderReceipt'");
    view = finder.findRequiredView(source, R.id.tv_order_refund, "field 'tvOrderRefund'");
    target.tvOrderRefund = finder.castView(view, R.id.tv_order_refund, "field 'tvOrderRefund'");
    // tv_refund and tv_share_code are bound for the click handler only. No field keeps them, so
    // unbind has nothing to clear for these two ids.
    view = finder.findRequiredView(source, R.id.tv_refund, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_share_code, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * unbind nulls the 24 fields that bind assigned, in the same order. The listeners set in bind
   * are not removed here.
   */
  @Override
  public void unbind(T target) {
    target.ivSetting = null;
    target.ivUserHead = null;
    target.tvUserName = null;
    target.tvMoney = null;
    target.tvTotalFanMoney = null;
    target.tvTotalOrderMoney = null;
    target.tvDetail = null;
    target.tvRecharge = null;
    target.tvWithdraw = null;
    target.tvAllMeorder = null;
    target.tvUnsipping = null;
    target.tvUnreceiving = null;
    target.tvAllAgency = null;
    target.tvRobOrder = null;
    target.tvTradeOrder = null;
    target.tvSurvey = null;
    target.tvVip = null;
    target.tvPurchaseHistory = null;
    target.tvCommission = null;
    target.ivType = null;
    target.llAgency = null;
    target.tvOrderDelivery = null;
    target.tvOrderReceipt = null;
    target.tvOrderRefund = null;
  }
}
