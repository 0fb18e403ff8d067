package com.tencent.mm.sdk.openapi;

import com.tencent.mm.sdk.modelpay.PayReq;

/**
 * Stand-in for the WeChat SDK's IWXAPI. There is no WeChat here: see WXAPIFactory.
 */
public interface IWXAPI {
    boolean registerApp(String appId);

    /**
     * Takes only a PayReq; the SDK's sendReq takes any BaseReq.
     */
    boolean sendReq(PayReq req);
}
