/*
 * Launches a WeChat payment through the WeChat SDK. The API object is created against the current
 * top activity, and pay copies each WxParams field into a PayReq and sends it.
 */
package com.k366617187.kwb.wxapi;

import com.android.frame.util.AppManger;
import com.altenix.xtshop.bean.WxParams;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * 微信支付
 */
public class WXPay {
    private IWXAPI iwxapi;

    /**
     * 构造器
     */
    public WXPay() {
        // The app id argument here is null; pay sets appId on each request instead.
        iwxapi = WXAPIFactory.createWXAPI(AppManger.getInstance().getTopActivity(), null);

    }

    /**
     * 支付
     */
    public void pay(WxParams params) {
        PayReq payReq = new PayReq();
        payReq.appId = params.getAppid();
        payReq.partnerId = params.getPartnerid();
        payReq.prepayId = params.getPrepayid();
        payReq.packageValue = params.getPackagevalue();
        payReq.nonceStr = params.getNoncestr();
        payReq.timeStamp = params.getTimestamp();
        payReq.sign = params.getSign();
        iwxapi.sendReq(payReq);
    }
}
