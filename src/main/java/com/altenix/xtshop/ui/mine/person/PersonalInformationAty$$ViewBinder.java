/*
 * Binds the four view fields PersonalInformationAty needs and sends taps from the avatar and six
 * other views to its onClick. The avatar is both a field and a click target, so it is cast and
 * also given the listener. The other six ids are looked up only to attach the shared listener, and
 * unbind nulls just the four fields.
 */
package com.altenix.xtshop.ui.mine.person;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.altenix.xtshop.R;

public class PersonalInformationAty$$ViewBinder<T extends com.altenix.xtshop.ui.mine.person.PersonalInformationAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.et_user_name, "field 'etUserName'");
    target.etUserName = finder.castView(view, R.id.et_user_name, "field 'etUserName'");
    view = finder.findRequiredView(source, R.id.et_intro, "field 'etIntro'");
    target.etIntro = finder.castView(view, R.id.et_intro, "field 'etIntro'");
    view = finder.findRequiredView(source, R.id.iv_user_head, "field 'ivUserHead' and method 'onClick'");
    target.ivUserHead = finder.castView(view, R.id.iv_user_head, "field 'ivUserHead'");
    // One debounced listener serves every click target; onClick switches on the view id.
    DebouncingOnClickListener listener = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    };
    view.setOnClickListener(listener);
    // Each id must exist in the layout; findRequiredView fails on the first missing one, before
    // later ids get a listener.
    int[] ids = {R.id.fbtn_save, R.id.tv_alter_pwd, R.id.tv_pay_pwd, R.id.tv_bank, R.id.tv_address, R.id.fbtn_logout};
    for (int id : ids) {
      finder.<View>findRequiredView(source, id, "method 'onClick'").setOnClickListener(listener);
    }
  }

  @Override
  public void unbind(T target) {
    target.mToolbar = null;
    target.ivUserHead = null;
    target.etUserName = null;
    target.etIntro = null;
  }
}
