/*
 * Plain Dialog with no title bar, showing the caller's view at the default centred position
 * instead of the bottom.
 */
package com.android.frame.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

/**
 * Centred dialog showing the caller's own view.
 */
public class NiftyDialogBuilder extends Dialog {

    public NiftyDialogBuilder(Context context) {
        super(context);
        // Must run before setContentView in setND_AddCustomView, because Android rejects window
        // features once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public void setND_AddCustomView(View view) {
        setContentView(view);
    }

    public void setNd_IsOnTouchOutside(boolean cancel) {
        setCanceledOnTouchOutside(cancel);
    }
}
