package com.bigkoo.convenientbanner.holder;

/**
 * Stand-in for com.bigkoo ConvenientBanner's CBViewHolderCreator: makes a new Holder for each
 * banner page.
 */
public interface CBViewHolderCreator<VH extends Holder> {
    VH createHolder();
}
