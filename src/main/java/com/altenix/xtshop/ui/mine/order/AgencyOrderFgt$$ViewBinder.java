/*
 * Connects AgencyOrderFgt's four view fields to its inflated layout: bind looks each view up by id
 * in the given source, casts it to the field's type and stores it on the target, and unbind clears
 * the same four fields. bind has to run once the layout exists and before the fragment uses those
 * fields.
 */
package com.altenix.xtshop.ui.mine.order;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.altenix.xtshop.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class AgencyOrderFgt$$ViewBinder<T extends AgencyOrderFgt> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A required lookup fails rather than yielding null, and the quoted field name is the text
    // used in that failure.
    view = finder.findRequiredView(source, R.id.tv_buy_money, "field 'tvBuyMoney'");
    target.tvBuyMoney = finder.castView(view, R.id.tv_buy_money, "field 'tvBuyMoney'");
    view = finder.findRequiredView(source, R.id.tv_agent_amount, "field 'tvAgentAmount'");
    target.tvAgentAmount = finder.castView(view, R.id.tv_agent_amount, "field 'tvAgentAmount'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.ptr_layout, "field 'ptrLayout'");
    target.ptrLayout = finder.castView(view, R.id.ptr_layout, "field 'ptrLayout'");
  }

  @Override public void unbind(T target) {
    target.tvBuyMoney = null;
    target.tvAgentAmount = null;
    target.recyclerView = null;
    target.ptrLayout = null;
  }
}
