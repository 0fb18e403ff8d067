package com.altenix.xtshop.ui;

import com.android.frame.ui.BaseFragment;

/**
 * Base of the app's fragments.
 */
public abstract class BaseFgt extends BaseFragment {
}
