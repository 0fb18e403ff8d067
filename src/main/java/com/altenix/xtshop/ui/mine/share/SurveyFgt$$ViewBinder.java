/*
 * Connects the eleven text fields of the share overview page to their views in the inflated
 * layout, and clears them again on teardown. The page shows fan counts (total, first level, second
 * level and agents) and money amounts (recharge, withdrawal, total orders, transfers, and earnings
 * by fan level and agent). SurveyFgt fills these views from the server reply in onSuccess, so bind
 * must have run before that reply arrives. unbind must clear the same set of fields that bind
 * assigns.
 */
package com.altenix.xtshop.ui.mine.share;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.altenix.xtshop.R;

public class SurveyFgt$$ViewBinder<T extends SurveyFgt> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls finds the view by id in source and casts it to the field's TextView type. A
   * missing id or a view of the wrong type fails at bind time, and the quoted field name appears
   * in the error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_total_fan_num, "field 'tvTotalFanNum'");
    target.tvTotalFanNum = finder.castView(view, R.id.tv_total_fan_num, "field 'tvTotalFanNum'");
    view = finder.findRequiredView(source, R.id.tv_one_fan, "field 'tvOneFan'");
    target.tvOneFan = finder.castView(view, R.id.tv_one_fan, "field 'tvOneFan'");
    view = finder.findRequiredView(source, R.id.tv_two_fan, "field 'tvTwoFan'");
    target.tvTwoFan = finder.castView(view, R.id.tv_two_fan, "field 'tvTwoFan'");
    view = finder.findRequiredView(source, R.id.tv_agent_num, "field 'tvAgentNum'");
    target.tvAgentNum = finder.castView(view, R.id.tv_agent_num, "field 'tvAgentNum'");
    view = finder.findRequiredView(source, R.id.tv_recharge_money, "field 'tvRechargeMoney'");
    target.tvRechargeMoney = finder.castView(view, R.id.tv_recharge_money, "field 'tvRechargeMoney'");
    view = finder.findRequiredView(source, R.id.tv_withdraw_money, "field 'tvWithdrawMoney'");
    target.tvWithdrawMoney = finder.castView(view, R.id.tv_withdraw_money, "field 'tvWithdrawMoney'");
    view = finder.findRequiredView(source, R.id.tv_total_order_money, "field 'tvTotalOrderMoney'");
    target.tvTotalOrderMoney = finder.castView(view, R.id.tv_total_order_money, "field 'tvTotalOrderMoney'");
    view = finder.findRequiredView(source, R.id.tv_transfer_money, "field 'tvTransferMoney'");
    target.tvTransferMoney = finder.castView(view, R.id.tv_transfer_money, "field 'tvTransferMoney'");
    view = finder.findRequiredView(source, R.id.tv_one_fan_money, "field 'tvOneFanMoney'");
    target.tvOneFanMoney = finder.castView(view, R.id.tv_one_fan_money, "field 'tvOneFanMoney'");
    view = finder.findRequiredView(source, R.id.tv_two_fan_money, "field 'tvTwoFanMoney'");
    target.tvTwoFanMoney = finder.castView(view, R.id.tv_two_fan_money, "field 'tvTwoFanMoney'");
    view = finder.findRequiredView(source, R.id.tv_agent_money, "field 'tvAgentMoney'");
    target.tvAgentMoney = finder.castView(view, R.id.tv_agent_money, "field 'tvAgentMoney'");
  }

  /**
   * Nulling each field lets the views be released after teardown. Any field added to bind needs a
   * matching line here, or the fragment would keep holding that view.
   */
  @Override public void unbind(T target) {
    target.tvTotalFanNum = null;
    target.tvOneFan = null;
    target.tvTwoFan = null;
    target.tvAgentNum = null;
    target.tvRechargeMoney = null;
    target.tvWithdrawMoney = null;
    target.tvTotalOrderMoney = null;
    target.tvTransferMoney = null;
    target.tvOneFanMoney = null;
    target.tvTwoFanMoney = null;
    target.tvAgentMoney = null;
  }
}
