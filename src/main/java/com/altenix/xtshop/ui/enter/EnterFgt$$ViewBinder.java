/*
 * Connects an EnterFgt to the views in its layout. bind looks up each required view by id in
 * source, casts it into the matching field, and on clickable views installs a debouncing listener
 * that forwards to target.onClick. Ten views become fields. Three of them also get a listener, and
 * seven more ids get only a listener, so all ten click paths end in the fragment's single onClick
 * switch. The fields stay null until bind runs, and unbind nulls them again.
 */
package com.altenix.xtshop.ui.enter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.view.SimpleDraweeView;
import com.altenix.xtshop.R;

import info.hoang8f.widget.FButton;

public class EnterFgt$$ViewBinder<T extends EnterFgt> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with this description when the id is absent from source. The text
    // names both the field and the click method, so the error lists every use of the view.
    view = finder.findRequiredView(source, R.id.fbtn_enter, "field 'fbtnEnter' and method 'onClick'");
    target.fbtnEnter = finder.castView(view, R.id.fbtn_enter, "field 'fbtnEnter'");
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a fast double tap starts only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These containers are held as fields only so the fragment can switch their visibility; they
    // take no clicks.
    view = finder.findRequiredView(source, R.id.ll_audit, "field 'llAudit'");
    target.llAudit = finder.castView(view, R.id.ll_audit, "field 'llAudit'");
    view = finder.findRequiredView(source, R.id.ll_not, "field 'llNot'");
    target.llNot = finder.castView(view, R.id.ll_not, "field 'llNot'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.iv_user_head, "field 'ivUserHead' and method 'onClick'");
    target.ivUserHead = finder.castView(view, R.id.iv_user_head, "field 'ivUserHead'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName'");
    target.tvUserName = finder.castView(view, R.id.tv_user_name, "field 'tvUserName'");
    view = finder.findRequiredView(source, R.id.iv_status, "field 'ivStatus'");
    target.ivStatus = finder.castView(view, R.id.iv_status, "field 'ivStatus'");
    view = finder.findRequiredView(source, R.id.tv_msg, "field 'tvMsg'");
    target.tvMsg = finder.castView(view, R.id.tv_msg, "field 'tvMsg'");
    view = finder.findRequiredView(source, R.id.fbtn_re_enter, "field 'fbtnReEnter' and method 'onClick'");
    target.fbtnReEnter = finder.castView(view, R.id.fbtn_re_enter, "field 'fbtnReEnter'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_order_receipt, "field 'tvOrderReceipt'");
    target.tvOrderReceipt = finder.castView(view, R.id.tv_order_receipt, "field 'tvOrderReceipt'");
    // From here on the views only receive a listener and no field keeps them. That is why unbind
    // has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.tv_order_center, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_good_management, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_break_details, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_bank_add, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_about, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_rule, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_help, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the ten field references are cleared; the listeners set in bind are not removed here.
   */
  @Override public void unbind(T target) {
    target.fbtnEnter = null;
    target.llAudit = null;
    target.llNot = null;
    target.scrollView = null;
    target.ivUserHead = null;
    target.tvUserName = null;
    target.ivStatus = null;
    target.tvMsg = null;
    target.fbtnReEnter = null;
    target.tvOrderReceipt = null;
  }
}
