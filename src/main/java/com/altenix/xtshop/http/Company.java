/*
 * Sends the shop server's goods, order, payment and collection-code requests. Every method follows
 * one path: it puts its arguments into a fresh RequestParams under fixed keys, builds the URL from
 * AppConfig.BASE_URL, the module name and the action, and passes URL, params, listener and the
 * what code to a new HttpUtils. No state is shared between calls except module, and no argument is
 * checked or converted here.
 */
package com.altenix.xtshop.http;

import com.android.frame.http.HttpListener;
import com.android.frame.http.HttpUtils;
import com.android.frame.http.RequestParams;
import com.altenix.xtshop.base.AppConfig;

public class Company {

	/**
	 * getSimpleName() yields "Company", so lists() calls BASE_URL + "Company/lists"; renaming this
	 * class or calling through a subclass changes every path.
	 */
	private String module = getClass().getSimpleName();

	/**
	 * 商品列表
	 *  @param classify 分类（deals=热销、all=普通）
	 * @param lat       纬度
	 * @param lng       经度
	 * @param distance  距离（1=附近、0=全城）
	 */
	public void lists(String uid, String classify, String lat, String lng, String distance, HttpListener listener, int what) {
		// Five keys are added in this order; lat and lng are not formatted or range-checked, so
		// their precision is whatever the caller passes.
		RequestParams params = new RequestParams();
		params.addParam("uid", uid);
		params.addParam("classify", classify);
		params.addParam("lat", lat);
		params.addParam("lng", lng);
		params.addParam("distance", distance);
		HttpUtils http = new HttpUtils();
		http.doCall(AppConfig.BASE_URL + module + "/lists", params, listener, what);
	}


	/**
	 * 消息
	 */
	public void message(String uid, String id, HttpListener listener, int what) {
		RequestParams params = new RequestParams();
		params.addParam("uid", uid);
		params.addParam("id", id);
		HttpUtils http = new HttpUtils();
		http.doCall(AppConfig.BASE_URL + module + "/message", params, listener, what);
	}


	/**
	 * 商品详情
	 */
	public void show(String uid, String id, HttpListener listener, int what) {
		RequestParams params = new RequestParams();
		params.addParam("uid", uid);
		params.addParam("id", id);
		HttpUtils http = new HttpUtils();
		http.doCall(AppConfig.BASE_URL + module + "/show", params, listener, what);
	}


	/**
	 * 立即购买
	 */
	public void buy(String uid, String id, HttpListener listener, int what) {
		RequestParams params = new RequestParams();
		params.addParam("uid", uid);
		params.addParam("id", id);
		HttpUtils http = new HttpUtils();
		http.doCall(AppConfig.BASE_URL + module + "/buy", params, listener, what);
	}


	/**
	 * 订单
	 */
	public void order(String uid, String goods_id, String goods_num, String freight_type, String address_id, String order_amount, String format, HttpListener listener, int what) {
		// goods_num and order_amount are strings and are not parsed or checked here, so a mismatch
		// between count and amount reaches the server unchanged.
		RequestParams params = new RequestParams();
		params.addParam("uid", uid);
		params.addParam("goods_id", goods_id);
		params.addParam("goods_num", goods_num);
		params.addParam("freight_type", freight_type);
		params.addParam("address_id", address_id);
		params.addParam("order_amount", order_amount);
		params.addParam("format", format);
		HttpUtils http = new HttpUtils();
		http.doCall(AppConfig.BASE_URL + module + "/order", params, listener, what);
	}


	/**
	 * 商品支付
	 * @param uid
	 * @param order_id 	订单id
	 * @param type		 	支付方式 (1=余额,2=支付宝,3=微信)
	 */
	public void pay(String uid, String order_id, String type, HttpListener listener, int what) {
		// Sends the payment method under the key "type", while checkPay and scanSubmit send the
		// same 1/2/3 codes under "payType".
		RequestParams params = new RequestParams();
		params.addParam("uid", uid);
		params.addParam("order_id", order_id);
		params.addParam("type", type);
		HttpUtils http = new HttpUtils();
		http.doCall(AppConfig.BASE_URL + module + "/pay", params, listener, what);
	}

	/**
	 * 确认支付
	 * @param uid
	 * @param order_sn
	 * @param amount
	 * @param payType 	1=余额,2=支付宝,3=微信支付
	 * @param paypwd
	 */
	public void checkPay(String uid, String order_sn, String amount, String payType, String paypwd, HttpListener listener, int what) {
		// Unlike pay(), this identifies the order by order_sn rather than order_id, and also
		// carries the amount and the payment password as given.
		RequestParams params = new RequestParams();
		params.addParam("uid", uid);
		params.addParam("order_sn", order_sn);
		params.addParam("amount", amount);
		params.addParam("payType", payType);
		params.addParam("paypwd", paypwd);
		HttpUtils http = new HttpUtils();
		http.doCall(AppConfig.BASE_URL + module + "/checkPay", params, listener, what);
	}

	/**
	 * 扫一扫
	 * @param uid
	 * @param id
	 * @param money	使用余额
	 */
	public void scanPay(String uid, String id, String money, HttpListener listener, int what) {
		// Sends the balance to use under "money"; scanSubmit sends its sum under "amount".
		RequestParams params = new RequestParams();
		params.addParam("uid", uid);
		params.addParam("id", id);
		params.addParam("money", money);
		HttpUtils http = new HttpUtils();
		http.doCall(AppConfig.BASE_URL + module + "/scanPay", params, listener, what);
	}


	/**
	 * 扫一扫支付
	 * @param uid
	 * @param id
	 * @param amount	支付金额
	 * @param payType		支付类型  1=余额 2=支付宝 3=微信
	 * @param paypwd
	 */
	public void scanSubmit(String uid, String id, String amount, String payType, String paypwd, HttpListener listener, int what) {
		// Same keys as checkPay except that the scanned target goes as "id" instead of "order_sn".
		RequestParams params = new RequestParams();
		params.addParam("uid", uid);
		params.addParam("id", id);
		params.addParam("amount", amount);
		params.addParam("payType", payType);
		params.addParam("paypwd", paypwd);
		HttpUtils http = new HttpUtils();
		http.doCall(AppConfig.BASE_URL + module + "/scanSubmit", params, listener, what);
	}


	/**
	 * 随机收款码获取二维码和钱数
	 * @param uid
	 */
	public void payCode(String uid, HttpListener listener, int what) {
		// Sends only uid, so the amount behind the returned code is not chosen by the caller.
		RequestParams params = new RequestParams();
		params.addParam("uid", uid);
		HttpUtils http = new HttpUtils();
		http.doCall(AppConfig.BASE_URL + module + "/payCode", params, listener, what);
	}

	/**
	 * 手动设置金额生成二维码
	 * @param uid
	 * @param money	收款金额
	 */
	public void codeSetMoney(String uid, String money, HttpListener listener, int what) {
		// Differs from payCode only by the caller-set "money" key.
		RequestParams params = new RequestParams();
		params.addParam("uid", uid);
		params.addParam("money", money);
		HttpUtils http = new HttpUtils();
		http.doCall(AppConfig.BASE_URL + module + "/codeSetMoney", params, listener, what);
	}


	/**
	 * 扫一扫收款记录
	 * @param uid
	 */
	public void scanPayDetail(String uid, HttpListener listener, int what) {
		// Only uid is sent; the listing takes no paging or date parameters here.
		RequestParams params = new RequestParams();
		params.addParam("uid", uid);
		HttpUtils http = new HttpUtils();
		http.doCall(AppConfig.BASE_URL + module + "/scanPayDetail", params, listener, what);
	}



}
