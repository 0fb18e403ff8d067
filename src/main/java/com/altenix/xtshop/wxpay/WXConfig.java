/*
 * Shared constants: an image request code, the WeChat Pay action name and an empty notify URL.
 */
package com.altenix.xtshop.wxpay;

/**
 * 添加 ACTION_WX_PAY
 */
public class WXConfig {
    public static final int SELECT_IMAGE = 2083;

    public static final String ACTION_WX_PAY = "ACTION_WX_PAY";
    // 回调地址
    public static final String DEFAULT_NOTIFY_URL = "";
}
