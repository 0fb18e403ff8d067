/*
 * Sends a WeChat Pay request. The constructor creates an IWXAPI bound to the top activity from
 * AppManger, and pay copies each WxParams field into a PayReq before sending it.
 */
package com.altenix.xtshop.wxapi;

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
	 * An activity must be on top when this runs, because the API is created from that activity.
	 */
	public WXPay() {
		//实例化工作
		iwxapi = WXAPIFactory.createWXAPI(AppManger.getInstance().getTopActivity(), null);
		
	}

	public void pay(WxParams wxParams) {
		PayReq payReq = new PayReq();
		// Fields map one to one, and packageValue takes getPackagevalue.
		payReq.appId = wxParams.getAppid();
		payReq.partnerId = wxParams.getPartnerid();
		payReq.prepayId = wxParams.getPrepayid();
		payReq.packageValue = wxParams.getPackagevalue();
		payReq.nonceStr = wxParams.getNoncestr();
		payReq.timeStamp = wxParams.getTimestamp();
		payReq.sign = wxParams.getSign();
		iwxapi.sendReq(payReq);// 发送支付请求
	}
	
	
}
