package com.altenix.xtshop.http;

import com.android.frame.http.HttpListener;
import com.android.frame.http.HttpUtils;
import com.android.frame.http.RequestParams;
import com.altenix.xtshop.base.AppConfig;

import java.io.File;

/**
 * Each method builds a fresh RequestParams, adds its fields under the exact key names the server
 * reads, and hands them to a new HttpUtils with the caller's listener. The what value is passed
 * through unchanged, and no method here reads or checks any argument before sending it.
 */
public class Users {
    /**
     * The URL segment comes from the runtime class name, not a literal, so every endpoint here is
     * BASE_URL + "Users" + "/<name>", for example BASE_URL + "Users/login". Renaming this class,
     * or calling through a subclass, changes every request path. No slash is added between
     * BASE_URL and the class name, so any separator has to come from BASE_URL.
     */
    private String module = getClass().getSimpleName();

    /**
     * 发送验证码
     *
     * @param mobile
     * @param listener
     * @param what
     */
    public void sendMsg(String mobile, HttpListener listener, int what) {
        RequestParams params = new RequestParams();
        params.addParam("mobile", mobile);
        // A new HttpUtils is created for every call, so requests made through this class share no
        // client object.
        new HttpUtils().doCall(AppConfig.BASE_URL + module + "/sendMsg", params, listener, what);
    }

    /**
     * 验证码校验
     *
     * @param mobile
     * @param code
     * @param listener
     * @param what
     */
    public void checkCode(String mobile, String code, String tjr, HttpListener listener, int what) {
        RequestParams params = new RequestParams();
        params.addParam("mobile", mobile);
        params.addParam("code", code);
        // tjr is sent both here and in register. Both calls take it as a separate argument, so the
        // caller has to supply it each time.
        params.addParam("tjr", tjr);
        new HttpUtils().doCall(AppConfig.BASE_URL + module + "/checkCode", params, listener, what);
    }

    /**
     * 注册
     *
     * @param username
     * @param mobile
     * @param password
     * @param repassword
     * @param listener
     * @param what
     */
    public void register(String username, String mobile, String tjr, String password, String repassword, HttpListener listener, int what) {
        RequestParams params = new RequestParams();
        params.addParam("username", username);
        params.addParam("mobile", mobile);
        params.addParam("tjr", tjr);
        params.addParam("password", password);
        // password and repassword are both sent exactly as given. Nothing in this class checks
        // that they match, hashes them or trims them. The same holds for findSetpwd, editPwd and
        // setPayPwd.
        params.addParam("repassword", repassword);
        new HttpUtils().doCall(AppConfig.BASE_URL + module + "/register", params, listener, what);
    }

    /**
     * 忘记密码 --发送验证码
     *
     * @param mobile
     * @param listener
     * @param what
     */
    public void sendFindmsg(String mobile, HttpListener listener, int what) {
        RequestParams params = new RequestParams();
        params.addParam("mobile", mobile);
        new HttpUtils().doCall(AppConfig.BASE_URL + module + "/sendFindmsg", params, listener, what);
    }

    /**
     * 忘记密码 --验证码校验
     *
     * @param mobile
     * @param code
     * @param listener
     * @param what
     */
    public void checkCodemsg(String mobile, String code, HttpListener listener, int what) {
        RequestParams params = new RequestParams();
        params.addParam("mobile", mobile);
        params.addParam("code", code);
        // This check sends only mobile and code, and uses a different endpoint from checkCode,
        // which also sends tjr.
        new HttpUtils().doCall(AppConfig.BASE_URL + module + "/checkCodemsg", params, listener, what);
    }

    /**
     * 忘记密码 --设置密码
     *
     * @param mobile
     * @param password
     * @param repassword
     * @param listener
     * @param what
     */
    public void findSetpwd(String mobile, String password, String repassword, HttpListener listener, int what) {
        RequestParams params = new RequestParams();
        params.addParam("mobile", mobile);
        params.addParam("password", password);
        params.addParam("repassword", repassword);
        // This step sends only mobile and the two passwords, with no code and no uid. It is the
        // last step after sendFindmsg and checkCodemsg, and this class does nothing to enforce
        // that order between the calls.
        new HttpUtils().doCall(AppConfig.BASE_URL + module + "/findSetpwd", params, listener, what);
    }

    /**
     * 登录
     *
     * @param mobile
     * @param password
     * @param listener
     * @param what
     */
    public void login(String mobile, String password, HttpListener listener, int what) {
        RequestParams params = new RequestParams();
        params.addParam("mobile", mobile);
        // Login is keyed by mobile, not username. register also takes a username, but it is not
        // what gets sent here.
        params.addParam("password", password);
        new HttpUtils().doCall(AppConfig.BASE_URL + module + "/login", params, listener, what);
    }

    /**
     * 获取个人中心信息
     *
     * @param uid
     * @param listener
     * @param what
     */
    public void index(String uid, HttpListener listener, int what) {
        RequestParams params = new RequestParams();
        params.addParam("uid", uid);
        new HttpUtils().doCall(AppConfig.BASE_URL + module + "/index", params, listener, what);
    }

    /**
     * 修改信息
     *
     * @param uid
     * @param username
     * @param intro
     * @param avatar
     * @param listener
     * @param what
     */
    public void editUser(String uid, String username, String intro, File avatar, HttpListener listener, int what) {
        RequestParams params = new RequestParams();
        params.addParam("uid", uid);
        params.addParam("username", username);
        params.addParam("intro", intro);
        // This is the only File argument in the class, so this is the one request that carries
        // file content alongside its text fields.
        params.addParam("avatar", avatar);
        new HttpUtils().doCall(AppConfig.BASE_URL + module + "/editUser", params, listener, what);
    }

    /**
     * 修改密码
     *
     * @param uid
     * @param oldpassword
     * @param password
     * @param repassword
     * @param listener
     * @param what
     */
    public void editPwd(String uid, String oldpassword, String password, String repassword, HttpListener listener, int what) {
        RequestParams params = new RequestParams();
        params.addParam("uid", uid);
        params.addParam("oldpassword", oldpassword);
        params.addParam("password", password);
        params.addParam("repassword", repassword);
        new HttpUtils().doCall(AppConfig.BASE_URL + module + "/editPwd", params, listener, what);
    }

    /**
     * 收货地址
     *
     * @param uid
     * @param listener
     * @param what
     */
    public void address(String uid, HttpListener listener, int what) {
        RequestParams params = new RequestParams();
        params.addParam("uid", uid);
        new HttpUtils().doCall(AppConfig.BASE_URL + module + "/address", params, listener, what);
    }

    /**
     * 添加收货地址
     *
     * @param uid
     * @param username
     * @param mobile
     * @param address
     * @param listener
     * @param what
     */
    public void addAddress(String uid, String username, String mobile, String address, HttpListener listener, int what) {
        RequestParams params = new RequestParams();
        params.addParam("uid", uid);
        params.addParam("username", username);
        params.addParam("mobile", mobile);
        params.addParam("address", address);
        new HttpUtils().doCall(AppConfig.BASE_URL + module + "/addAddress", params, listener, what);
    }

    /**
     * 删除收货地址
     *
     * @param uid
     * @param id
     * @param listener
     * @param what
     */
    public void delAddress(String uid, String id, HttpListener listener, int what) {
        RequestParams params = new RequestParams();
        params.addParam("uid", uid);
        params.addParam("id", id);
        new HttpUtils().doCall(AppConfig.BASE_URL + module + "/delAddress", params, listener, what);
    }

    /**
     * 修改收货地址
     *
     * @param uid
     * @param id
     * @param username
     * @param mobile
     * @param address
     * @param listener
     * @param what
     */
    public void editAddress(String uid, String id, String username, String mobile, String address, HttpListener listener, int what) {
        RequestParams params = new RequestParams();
        params.addParam("uid", uid);
        params.addParam("id", id);
        params.addParam("username", username);
        params.addParam("mobile", mobile);
        params.addParam("address", address);
        new HttpUtils().doCall(AppConfig.BASE_URL + module + "/editAddress", params, listener, what);
    }

    /**
     * 设置默认地址
     *
     * @param uid
     * @param id
     * @param listener
     * @param what
     */
    public void setAddress(String uid, String id, HttpListener listener, int what) {
        RequestParams params = new RequestParams();
        params.addParam("uid", uid);
        params.addParam("id", id);
        new HttpUtils().doCall(AppConfig.BASE_URL + module + "/setAddress", params, listener, what);
    }

    /**
     * 绑定银行卡
     *
     * @param uid
     * @param listener
     * @param what
     */
    public void bank(String uid, HttpListener listener, int what) {
        RequestParams params = new RequestParams();
        params.addParam("uid", uid);
        new HttpUtils().doCall(AppConfig.BASE_URL + module + "/bank", params, listener, what);
    }

    /**
     * 绑定银行卡 --获取验证码
     *
     * @param uid
     * @param card_no
     * @param mobile
     * @param listener
     * @param what
     */
    public void bindCode(String uid, String card_no, String mobile, HttpListener listener, int what) {
        RequestParams params = new RequestParams();
        params.addParam("uid", uid);
        params.addParam("card_no", card_no);
        params.addParam("mobile", mobile);
        // This call sends uid, card_no and mobile. Its response does not flow into bindCard
        // automatically; the caller carries any result forward itself.
        new HttpUtils().doCall(AppConfig.BASE_URL + module + "/bindCode", params, listener, what);
    }

    /**
     * 绑定银行卡 --绑定
     *
     * @param uid
     * @param username
     * @param idcard
     * @param card_no
     * @param mobile
     * @param code
     * @param listener
     * @param what
     */
    public void bindCard(String uid, String username, String idcard, String card_no, String mobile, String code, HttpListener listener, int what) {
        RequestParams params = new RequestParams();
        params.addParam("uid", uid);
        params.addParam("username", username);
        params.addParam("idcard", idcard);
        params.addParam("card_no", card_no);
        params.addParam("mobile", mobile);
        params.addParam("code", code);
        // This call repeats card_no and mobile, which were already sent to bindCode, and adds the
        // code. Nothing here keeps the two calls consistent, so the caller has to pass the same
        // card_no and mobile to both.
        new HttpUtils().doCall(AppConfig.BASE_URL + module + "/bindCard", params, listener, what);
    }

    /**
     * 我的余额
     *
     * @param uid
     * @param listener
     * @param what
     */
    public void balance(String uid, String page, HttpListener listener, int what) {
        RequestParams params = new RequestParams();
        params.addParam("uid", uid);
        // page is a String and is forwarded unchanged. There is no default and no lower bound
        // here, so paging starts wherever the caller says. The same applies to the other paged
        // calls.
        params.addParam("page", page);
        new HttpUtils().doCall(AppConfig.BASE_URL + module + "/balance", params, listener, what);
    }

    /**
     * 账户充值
     *
     * @param uid
     * @param money
     * @param listener
     * @param what
     */
    public void recharge(String uid, String money, String pay_type, HttpListener listener, int what) {
        RequestParams params = new RequestParams();
        params.addParam("uid", uid);
        // The amount stays a String from caller to request. No numeric conversion happens in this
        // class, so a blank or negative value still goes through to the server.
        params.addParam("money", money);
        params.addParam("pay_type", pay_type);
        new HttpUtils().doCall(AppConfig.BASE_URL + module + "/recharge", params, listener, what);
    }

    /**
     * 绑定快捷支付 --申请验证码
     *
     * @param uid
     * @param money
     * @param listener
     * @param what
     */
    public void bindPayCode(String uid, String money, HttpListener listener, int what) {
        RequestParams params = new RequestParams();
        params.addParam("uid", uid);
        params.addParam("money", money);
        // money is sent with the code request as well as with bindPay, so the amount goes out
        // before the code step and again with it.
        new HttpUtils().doCall(AppConfig.BASE_URL + module + "/bindPayCode", params, listener, what);
    }

    /**
     * 绑定快捷支付并支付
     *
     * @param uid
     * @param money
     * @param code
     * @param listener
     * @param what
     */
    public void bindPay(String uid, String money, String code, HttpListener listener, int what) {
        RequestParams params = new RequestParams();
        params.addParam("uid", uid);
        params.addParam("money", money);
        params.addParam("code", code);
        // This call repeats the money sent to bindPayCode and adds the code. The caller supplies
        // both values again, and this class keeps no state between the two calls.
        new HttpUtils().doCall(AppConfig.BASE_URL + module + "/bindPay", params, listener, what);
    }

    /**
     * 提现
     *
     * @param uid
     * @param listener
     * @param what
     */
    public void withdrawal(String uid, HttpListener listener, int what) {
        RequestParams params = new RequestParams();
        params.addParam("uid", uid);
        new HttpUtils().doCall(AppConfig.BASE_URL + module + "/withdrawal", params, listener, what);
    }

    /**
     * 提交提现
     *
     * @param uid
     * @param money
     * @param paypwd
     * @param listener
     * @param what
     */
    public void withdrawalAdd(String uid, String money, String paypwd, HttpListener listener, int what) {
        RequestParams params = new RequestParams();
        params.addParam("uid", uid);
        params.addParam("money", money);
        params.addParam("paypwd", paypwd);
        // money and paypwd are forwarded as strings. There is no parsing, rounding or range check
        // here, so whatever format the caller passes, such as "100" or "100.00", is exactly what
        // the server gets.
        new HttpUtils().doCall(AppConfig.BASE_URL + module + "/withdrawalAdd", params, listener, what);
    }

    /**
     * 普通订单
     *
     * @param uid
     * @param type
     * @param listener
     * @param what
     */
    public void order(String uid, String type, HttpListener listener, int what) {
        RequestParams params = new RequestParams();
        params.addParam("uid", uid);
        params.addParam("type", type);
        new HttpUtils().doCall(AppConfig.BASE_URL + module + "/order", params, listener, what);
    }

    /**
     * 分享信息
     * @param uid
     * @param listener
     * @param what
     */
    public void shareProfile(String uid, HttpListener listener, int what){
        RequestParams params = new RequestParams();
        params.addParam("uid", uid);
        new HttpUtils().doCall(AppConfig.BASE_URL + module + "/shareProfile", params, listener, what);
    }

    /**
     * 分享-返利
     * @param uid
     * @param page
     * @param listener
     * @param what
     */
    public void fan(String uid,String page, HttpListener listener, int what){
        RequestParams params = new RequestParams();
        params.addParam("uid", uid);
        params.addParam("page", page);
        new HttpUtils().doCall(AppConfig.BASE_URL + module + "/fan", params, listener, what);
    }

    /**
     * 分享 -- 交易记录
     * @param uid
     * @param listener
     * @param what
     */
    public void shareBuy(String uid,String page, HttpListener listener, int what){
        RequestParams params = new RequestParams();
        params.addParam("uid", uid);
        params.addParam("page", page);
        new HttpUtils().doCall(AppConfig.BASE_URL + module + "/shareBuy", params, listener, what);
    }

    /**
     * 平台令返利列表
     * @param uid
     * @param listener
     * @param what
     */
    public void shareFan(String uid,String page, HttpListener listener, int what){
        RequestParams params = new RequestParams();
        params.addParam("uid", uid);
        params.addParam("page", page);
        new HttpUtils().doCall(AppConfig.BASE_URL + module + "/shareFan", params, listener, what);
    }

    /**
     * 代理订单
     * @param uid
     * @param page
     * @param listener
     * @param what
     */
    public void agentOrder(String uid,String page, HttpListener listener, int what){
        RequestParams params = new RequestParams();
        params.addParam("uid", uid);
        params.addParam("page", page);
        new HttpUtils().doCall(AppConfig.BASE_URL + module + "/agentOrder", params, listener, what);
    }

    /**
     * 我的订单
     * @param uid
     * @param page
     * @param listener
     * @param what
     */
    public void agentMyOrder(String uid,String page, HttpListener listener, int what){
        RequestParams params = new RequestParams();
        params.addParam("uid", uid);
        params.addParam("page", page);
        new HttpUtils().doCall(AppConfig.BASE_URL + module + "/agentMyOrder", params, listener, what);
    }

    /**
     * 普通订单支付
     * @param uid
     * @param order_sn
     * @param type
     * @param listener
     * @param what
     */
    public void isPay(String uid,String order_sn,String type, HttpListener listener, int what){
        RequestParams params = new RequestParams();
        params.addParam("uid", uid);
        params.addParam("order_sn", order_sn);
        params.addParam("type", type);
        // type is sent alongside order_sn. It is a separate argument from the type given to order,
        // and this class does not link the two values.
        new HttpUtils().doCall(AppConfig.BASE_URL + module + "/isPay", params, listener, what);
    }
    /**
     * 收货 代理订单
     * @param uid
     * @param order_sn
     * @param listener
     * @param what
     */
    public void confirm(String uid,String order_sn, HttpListener listener, int what){
        RequestParams params = new RequestParams();
        params.addParam("uid", uid);
        params.addParam("order_sn", order_sn);
        new HttpUtils().doCall(AppConfig.BASE_URL + module + "/confirm", params, listener, what);
    }
    /**
     * 已返款
     * @param uid
     * @param order_sn
     * @param listener
     * @param what
     */
    public void confirmRerund(String uid,String order_sn, HttpListener listener, int what){
        RequestParams params = new RequestParams();
        params.addParam("uid", uid);
        params.addParam("order_sn", order_sn);
        // The path segment is a string literal kept apart from the method name. Renaming the
        // method leaves the request unchanged, and editing the literal changes which endpoint is
        // hit, whatever the method is called.
        new HttpUtils().doCall(AppConfig.BASE_URL + module + "/confirmRerund", params, listener, what);
    }
    /**
     * 设置支付密码
     * @param uid
     * @param code
     * @param paypwd
     * @param repaypwd
     * @param listener
     * @param what
     */
    public void setPayPwd(String uid,String code,String paypwd,String repaypwd,HttpListener listener,int what){
        RequestParams params = new RequestParams();
        params.addParam("uid", uid);
        params.addParam("code",code);
        params.addParam("paypwd",paypwd);
        params.addParam("repaypwd",repaypwd);
        // The code sent here goes with the sendPaymsg step. paypwd and repaypwd are sent as given,
        // with no comparison on the client.
        new HttpUtils().doCall(AppConfig.BASE_URL + module + "/setPayPwd", params, listener, what);
    }

    /**
     * 设置支付密码时发送验证码
     * @param uid
     * @param mobile
     * @param listener
     * @param what
     */
    public void sendPaymsg(String uid,String mobile, HttpListener listener, int what){
        RequestParams params = new RequestParams();
        params.addParam("uid", uid);
        params.addParam("mobile", mobile);
        new HttpUtils().doCall(AppConfig.BASE_URL + module + "/sendPaymsg", params, listener, what);
    }
    /**
     * 个人中心 --尊享
     * @param uid
     * @param listener
     * @param what
     */
    public void luxury(String uid, HttpListener listener, int what){
        RequestParams params = new RequestParams();
        params.addParam("uid", uid);
        new HttpUtils().doCall(AppConfig.BASE_URL + module + "/luxury", params, listener, what);
    }
    /**
     *生成二维码
     * @param uid
     * @param listener
     * @param what
     */
    public void inviteQrcode(String uid,HttpListener listener,int what){
        RequestParams params = new RequestParams();
        params.addParam("uid",uid);
        new HttpUtils().doCall(AppConfig.BASE_URL + module + "/inviteQrcode", params, listener, what);
    }
    /**
     * 线淘余额
     * @param uid
     * @param page
     * @param listener
     * @param what
     */
    public void xiantaoBalance(String uid,String page,HttpListener listener,int what){
        RequestParams params = new RequestParams();
        params.addParam("uid",uid);
        params.addParam("page",page);
        new HttpUtils().doCall(AppConfig.BASE_URL + module + "/xiantaoBalance", params, listener, what);
    }

}
