package com.altenix.xtshop;

import android.content.Context;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host's part: under Robolectric the application has no native library directory, so
 * SoLoader.init does nothing here and Fresco.initialize runs on.
 */
@Implements(className = "com.facebook.soloader.SoLoader")
public class ShadowSoLoader {

    /**
     * Replaces only init(Context, int). Other SoLoader methods keep their own code.
     */
    @Implementation
    public static void init(Context context, int flags) {
    }
}
