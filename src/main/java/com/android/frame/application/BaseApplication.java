package com.android.frame.application;

import android.app.Application;
import android.content.Context;

import com.facebook.drawee.backends.pipeline.Fresco;

/**
 * Base application: starts Fresco and keeps the application context for the frame's
 * utilities (SPUtils and the like).
 */
public class BaseApplication extends Application {

    private static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        // getAppContext returns null until this line has run.
        appContext = getApplicationContext();
        // Fresco must be started before any SimpleDraweeView is inflated.
        Fresco.initialize(this);
    }

    public static Context getAppContext() {
        return appContext;
    }
}
