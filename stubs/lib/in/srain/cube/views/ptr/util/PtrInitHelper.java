package in.srain.cube.views.ptr.util;

import android.content.Context;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * Stand-in for the in-house PtrInitHelper next to ultra-ptr (which does not ship it): gives a
 * PtrFrameLayout ultra-ptr's classic header (arrow, "pull to refresh" text and last update time)
 * and keeps the header shown while refreshing.
 */
public class PtrInitHelper {
    public static void initPtr(Context context, PtrFrameLayout ptrFrameLayout) {
        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(context);
        header.setLastUpdateTimeRelateObject(context);
        ptrFrameLayout.setHeaderView(header);
        ptrFrameLayout.addPtrUIHandler(header);
        ptrFrameLayout.setKeepHeaderWhenRefresh(true);
    }
}
