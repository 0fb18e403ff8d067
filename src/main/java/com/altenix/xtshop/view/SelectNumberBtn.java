/*
 * A quantity picker that gives SelectNumberButtonBase the add_and_delete_button layout and keeps
 * its count at 1 or more.
 */
package com.altenix.xtshop.view;

import android.content.Context;
import android.util.AttributeSet;

import com.android.frame.view.SelectNumberButtonBase;
import com.altenix.xtshop.R;

public class SelectNumberBtn extends SelectNumberButtonBase {

    public SelectNumberBtn(Context context) {
        // The one-argument constructor delegates here, so both paths set the minimum of 1.
        this(context, null);
    }

    public SelectNumberBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setMinNumber(1);
    }

    @Override
    public int setLayoutId() {
        return R.layout.add_and_delete_button;
    }
}
