package com.altenix.xtshop.ui;

import com.android.frame.ui.BaseActivity;

/**
 * Base of the app's screens.
 */
public abstract class BaseAty extends BaseActivity {
}
