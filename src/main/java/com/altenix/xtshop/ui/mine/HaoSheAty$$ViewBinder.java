/*
 * Wires HaoSheAty to its layout. bind finds seven views by id in the given source, casts each one
 * to the type of the target's field of the same name and stores it there. unbind nulls the same
 * seven fields. No click listeners are attached.
 */
package com.altenix.xtshop.ui.mine;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.altenix.xtshop.R;

public class HaoSheAty$$ViewBinder<T extends HaoSheAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails with the quoted description when the id is absent from the source or the
    // view's type does not match the field.
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.iv_haoshe, "field 'ivHaoshe'");
    target.ivHaoshe = finder.castView(view, R.id.iv_haoshe, "field 'ivHaoshe'");
    view = finder.findRequiredView(source, R.id.tv_message, "field 'tvMessage'");
    target.tvMessage = finder.castView(view, R.id.tv_message, "field 'tvMessage'");
    view = finder.findRequiredView(source, R.id.rl_head, "field 'rlHead'");
    target.rlHead = finder.castView(view, R.id.rl_head, "field 'rlHead'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
    // The web view is bound like the others, and HaoSheAty loads the rule text into it.
    view = finder.findRequiredView(source, R.id.web_view, "field 'webView'");
    target.webView = finder.castView(view, R.id.web_view, "field 'webView'");
    view = finder.findRequiredView(source, R.id.iv_bottom, "field 'ivBottom'");
    target.ivBottom = finder.castView(view, R.id.iv_bottom, "field 'ivBottom'");
  }

  @Override
  public void unbind(T target) {
    target.mToolbar = null;
    target.ivHaoshe = null;
    target.tvMessage = null;
    target.rlHead = null;
    target.recyclerView = null;
    target.webView = null;
    target.ivBottom = null;
  }
}
