/*
 * Holds the signed-in user's profile and account state: identity and login token, contact and
 * display data, balance and totals, yes-or-no flags, and counts of orders waiting at several
 * stages. Each field is a plain string with a getter and setter, and none is parsed, defaulted or
 * guarded.
 */
package com.altenix.xtshop.bean;

/**
 * 用户信息
 */
public class UserInfo {

    /**用户id*/
    private String uid;
    /**登录token*/
    private String token;
    /**手机号*/
    private String mobile;
    /**用户名*/
    private String username;
    /**头像*/
    private String avatar;
    /**个人简介*/
    private String intro;
    /**余额*/
    private String money;
    /**返利总额*/
    private String total_fan_money;
    /**订单总额*/
    private String total_order_money;
    /**豪奢奖点亮状态 1已点亮*/
    private String light_status;
    /**是否代理 1是*/
    private String is_agent;
    /**是否设置支付密码 1是*/
    private String is_paypwd;
    /**是否绑定银行卡 1是*/
    private String is_bind;
    /**待发货数*/
    private String order_delivery;
    /**待收货数*/
    private String order_receipt;
    /**待退款数*/
    private String order_refund;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * The login token is kept as a plain string with no expiry check or refresh; setToken replaces
     * it outright.
     */
    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    /**
     * Balance and totals are decimal text; new BigDecimal("12.30") keeps the exact value, whereas
     * parsing to double can introduce binary rounding.
     */
    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getTotal_fan_money() {
        return total_fan_money;
    }

    public void setTotal_fan_money(String total_fan_money) {
        this.total_fan_money = total_fan_money;
    }

    public String getTotal_order_money() {
        return total_order_money;
    }

    public void setTotal_order_money(String total_order_money) {
        this.total_order_money = total_order_money;
    }

    public String getLight_status() {
        return light_status;
    }

    public void setLight_status(String light_status) {
        this.light_status = light_status;
    }

    /**
     * The flag fields use text codes, so a check reads "1".equals(getIs_agent()); null, "0" or any
     * other text counts as not set under that test.
     */
    public String getIs_agent() {
        return is_agent;
    }

    public void setIs_agent(String is_agent) {
        this.is_agent = is_agent;
    }

    public String getIs_paypwd() {
        return is_paypwd;
    }

    public void setIs_paypwd(String is_paypwd) {
        this.is_paypwd = is_paypwd;
    }

    public String getIs_bind() {
        return is_bind;
    }

    public void setIs_bind(String is_bind) {
        this.is_bind = is_bind;
    }

    /**
     * Order counters are strings; showing a badge only when non-zero needs parsing, and while
     * Integer.parseInt("0") gives 0, a null or empty value throws NumberFormatException.
     */
    public String getOrder_delivery() {
        return order_delivery;
    }

    public void setOrder_delivery(String order_delivery) {
        this.order_delivery = order_delivery;
    }

    public String getOrder_receipt() {
        return order_receipt;
    }

    public void setOrder_receipt(String order_receipt) {
        this.order_receipt = order_receipt;
    }

    public String getOrder_refund() {
        return order_refund;
    }

    public void setOrder_refund(String order_refund) {
        this.order_refund = order_refund;
    }
}
