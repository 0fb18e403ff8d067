/*
 * Holds the full detail of a single order: status, consignee contact and address, one goods line
 * with its specification, the price breakdown, the order number, four timestamps and courier data.
 * Every field is a string set and read through plain accessors, so none is parsed, computed or
 * checked, and any timestamp or courier field never set reads as null.
 */
package com.altenix.xtshop.bean;

/**
 * 订单详情
 */
public class OrderDetailsInfo {

    /**订单id*/
    private String id;
    /**状态 1-8*/
    private String status;
    /**收货人*/
    private String shr_username;
    /**收货人电话*/
    private String shr_mobile;
    /**收货地址*/
    private String shr_address;
    /**商品图片*/
    private String goods_images;
    /**商品名称*/
    private String goods_title;
    /**规格*/
    private String format;
    /**商品价格*/
    private String goods_price;
    /**商品数量*/
    private String goods_num;
    /**商品总价*/
    private String goods_amount;
    /**运费*/
    private String freight;
    /**配送方式 3到店自提*/
    private String freight_type;
    /**实付金额*/
    private String order_amount;
    /**订单编号*/
    private String order_sn;
    /**下单时间*/
    private String create_time;
    /**付款时间*/
    private String pay_time;
    /**发货时间*/
    private String shipping_time;
    /**完成时间*/
    private String confirm_time;
    /**快递公司*/
    private String express;
    /**快递公司编码*/
    private String express_code;
    /**快递单号*/
    private String logistic;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getShr_username() {
        return shr_username;
    }

    public void setShr_username(String shr_username) {
        this.shr_username = shr_username;
    }

    public String getShr_mobile() {
        return shr_mobile;
    }

    public void setShr_mobile(String shr_mobile) {
        this.shr_mobile = shr_mobile;
    }

    public String getShr_address() {
        return shr_address;
    }

    public void setShr_address(String shr_address) {
        this.shr_address = shr_address;
    }

    public String getGoods_images() {
        return goods_images;
    }

    public void setGoods_images(String goods_images) {
        this.goods_images = goods_images;
    }

    public String getGoods_title() {
        return goods_title;
    }

    public void setGoods_title(String goods_title) {
        this.goods_title = goods_title;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public void setGoods_price(String goods_price) {
        this.goods_price = goods_price;
    }

    public String getGoods_num() {
        return goods_num;
    }

    public void setGoods_num(String goods_num) {
        this.goods_num = goods_num;
    }

    /**
     * Goods total, freight and paid amount are stored separately and never derived from price and
     * quantity here, so a screen showing all of them displays whatever was set even if the figures
     * disagree.
     */
    public String getGoods_amount() {
        return goods_amount;
    }

    public void setGoods_amount(String goods_amount) {
        this.goods_amount = goods_amount;
    }

    public String getFreight() {
        return freight;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    /**
     * The delivery method is a code held as text; "3".equals(getFreight_type()) tests for the
     * value the field note names and stays false when the field is null.
     */
    public String getFreight_type() {
        return freight_type;
    }

    public void setFreight_type(String freight_type) {
        this.freight_type = freight_type;
    }

    public String getOrder_amount() {
        return order_amount;
    }

    public void setOrder_amount(String order_amount) {
        this.order_amount = order_amount;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    /**
     * The four timestamps are opaque strings; any ordering or duration between them, such as time
     * from payment to shipping, requires parsing with a format this class does not define.
     */
    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getPay_time() {
        return pay_time;
    }

    public void setPay_time(String pay_time) {
        this.pay_time = pay_time;
    }

    public String getShipping_time() {
        return shipping_time;
    }

    public void setShipping_time(String shipping_time) {
        this.shipping_time = shipping_time;
    }

    public String getConfirm_time() {
        return confirm_time;
    }

    public void setConfirm_time(String confirm_time) {
        this.confirm_time = confirm_time;
    }

    /**
     * Courier name, courier code and waybill number are set independently, so having one does not
     * imply the others are present; a caller needing the code and number together must check each
     * for null or empty.
     */
    public String getExpress() {
        return express;
    }

    public void setExpress(String express) {
        this.express = express;
    }

    public String getExpress_code() {
        return express_code;
    }

    public void setExpress_code(String express_code) {
        this.express_code = express_code;
    }

    public String getLogistic() {
        return logistic;
    }

    public void setLogistic(String logistic) {
        this.logistic = logistic;
    }
}
