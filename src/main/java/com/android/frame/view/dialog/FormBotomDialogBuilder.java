package com.android.frame.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Full-width dialog at the bottom of the screen showing the caller's own view.
 */
public class FormBotomDialogBuilder extends Dialog {

    public FormBotomDialogBuilder(Context context) {
        this(context, false);
    }

    /**
     * @param hideSoftInput true keeps the system keyboard hidden, for a view that brings its own
     *                      keyboard
     */
    public FormBotomDialogBuilder(Context context, boolean hideSoftInput) {
        super(context);
        // Must come before setContentView, which setFB_AddCustomView calls, because a window
        // feature cannot be requested once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        if (hideSoftInput) {
            // Stops the system keyboard from opening when a field in the dialog gets focus.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
    }

    public void setFB_AddCustomView(View view) {
        setContentView(view);
        // Set after setContentView: the width fills the screen and the height follows the view.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
