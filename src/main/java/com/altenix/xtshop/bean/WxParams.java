/*
 * Holds the seven values of a WeChat Pay app payment request: app id, merchant id, prepay session
 * id, package extension, nonce, timestamp and signature. All are plain strings with matching
 * getters and setters, and no checks are done.
 */
package com.altenix.xtshop.bean;

/**
 * 微信支付参数
 */
public class WxParams {

    /**应用id*/
    private String appid;
    /**商户号*/
    private String partnerid;
    /**预支付交易会话id*/
    private String prepayid;
    /**扩展字段*/
    private String packagevalue;
    /**随机字符串*/
    private String noncestr;
    /**时间戳*/
    private String timestamp;
    /**签名*/
    private String sign;

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public String getPackagevalue() {
        return packagevalue;
    }

    public void setPackagevalue(String packagevalue) {
        this.packagevalue = packagevalue;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    /**
     * The timestamp is kept as text and passed on exactly as stored.
     */
    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * In WeChat Pay the signature is computed over the other parameters, so they must reach the
     * payment request unchanged for it to verify.
     */
    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
