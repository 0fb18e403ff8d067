/*
 * Wires the change-password layout into the activity. The toolbar, the submit button and the old,
 * new and repeat password fields are looked up and cast into its fields. Taps on the submit button
 * reach onClick through a debouncing listener.
 */
package com.altenix.xtshop.ui.mine.person;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.altenix.xtshop.R;

import info.hoang8f.widget.FButton;

public class AlterPwdAty$$ViewBinder<T extends AlterPwdAty> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
        // This single lookup both fills fbtnSubmit and receives the click listener. That is why
        // the description names both the field and the method for the error raised when the id is
        // missing.
        view = finder.findRequiredView(source, R.id.fbtn_submit, "field 'fbtnSubmit' and method 'onClick'");
        target.fbtnSubmit = finder.castView(view, R.id.fbtn_submit, "field 'fbtnSubmit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.et_old_password, "field 'etOldPassword'");
        target.etOldPassword = finder.castView(view, R.id.et_old_password, "field 'etOldPassword'");
        view = finder.findRequiredView(source, R.id.et_password, "field 'etPassword'");
        target.etPassword = finder.castView(view, R.id.et_password, "field 'etPassword'");
        view = finder.findRequiredView(source, R.id.et_re_password, "field 'etRePassword'");
        target.etRePassword = finder.castView(view, R.id.et_re_password, "field 'etRePassword'");
    }

    @Override
    public void unbind(T target) {
        // Only the field references are nulled. The listener set on the submit button stays
        // attached to its view.
        target.mToolbar = null;
        target.fbtnSubmit = null;
        target.etOldPassword = null;
        target.etPassword = null;
        target.etRePassword = null;
    }
}
