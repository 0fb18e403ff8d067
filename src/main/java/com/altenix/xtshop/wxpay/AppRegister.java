/*
 * Receives broadcasts; for each one it creates an IWXAPI from the given context and registers the
 * app id with WeChat.
 */
package com.altenix.xtshop.wxpay;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * 要注册微信支付到你的应用
 * 在这个类的 onReceive 方法中调用 IWXAPI 的 registerApp请求。
 * 将你的应用注册到微信
 */
public class AppRegister extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		//.将应用的appId注册到微信
		final IWXAPI msgApi = WXAPIFactory.createWXAPI(context, null);
		msgApi.registerApp("YOUR_WX_APP_ID");
	}
}
