package com.bigkoo.convenientbanner.listener;

/**
 * Stand-in for com.bigkoo ConvenientBanner's OnItemClickListener: a banner page was tapped.
 */
public interface OnItemClickListener {
    void onItemClick(int position);
}
