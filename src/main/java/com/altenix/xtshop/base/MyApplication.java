/*
 * Application entry that runs the base startup first, then sets up the ZXing QR library's display
 * parameters.
 */
package com.altenix.xtshop.base;

import com.android.frame.application.BaseApplication;
import com.uuzuche.lib_zxing.activity.ZXingLibrary;

public class MyApplication extends BaseApplication{

    @Override
    public void onCreate() {
        super.onCreate();
        //二维码库显示参数初始化
        ZXingLibrary.initDisplayOpinion(this);
    }
}
