/*
 * Binds the merchant list fragment's RecyclerView by id, and clears it on unbind.
 */
package com.altenix.xtshop.ui.merchant;

import android.view.View;

import butterknife.ButterKnife;

import com.altenix.xtshop.R;

public class MerchantFgt$$ViewBinder<T extends com.altenix.xtshop.ui.merchant.MerchantFgt> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
  }

  @Override
  public void unbind(T target) {
    // Dropping the reference lets the fragment live on without holding its old views.
    target.recyclerView = null;
  }
}
