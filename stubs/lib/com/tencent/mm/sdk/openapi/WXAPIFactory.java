package com.tencent.mm.sdk.openapi;

import android.content.Context;

import com.tencent.mm.sdk.modelpay.PayReq;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the WeChat SDK's WXAPIFactory. The API it makes pays nothing: there is no WeChat
 * to register with, and sendReq only records the request in SENT_REQUESTS; no payment result
 * ever comes back, so a WeChat order stays unpaid.
 */
public class WXAPIFactory {
    /**
     * Every pay request sent, oldest first, for tests to read.
     */
    public static final List<PayReq> SENT_REQUESTS = new ArrayList<>();

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String appId) {
                return true;
            }

            @Override
            public boolean sendReq(PayReq req) {
                SENT_REQUESTS.add(req);
                return true;
            }
        };
    }
}
