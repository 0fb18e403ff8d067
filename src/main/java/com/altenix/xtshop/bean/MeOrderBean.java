/*
 * Carries one row of the user's order list: identifiers, status codes, one goods line and amounts,
 * all as strings. Setters store the value as passed and getters hand it back with no parsing,
 * validation or defaults, so an unset field reads as null. Status, shipping status and refund
 * status are separate fields, and nothing here keeps them consistent with each other or with
 * status_text.
 */
package com.altenix.xtshop.bean;

/**
 * 我的订单
 */
public class MeOrderBean {

    /**订单id*/
    private String id;
    /**订单号*/
    private String order_sn;
    /**订单状态文字*/
    private String status_text;
    /**状态 1待付款 3待收货 5待确认退款*/
    private String status;
    /**发货状态*/
    private String shipping_status;
    /**退款状态 1审核中 2退款完成*/
    private String refund_status;
    /**商品图片*/
    private String goods_images;
    /**商品名称*/
    private String goods_title;
    /**商品价格*/
    private String goods_price;
    /**商品数量*/
    private String goods_num;
    /**实际支付*/
    private String order_amount;
    /**下单时间*/
    private String create_time;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public String getStatus_text() {
        return status_text;
    }

    public void setStatus_text(String status_text) {
        this.status_text = status_text;
    }

    /**
     * Compare codes as strings: "3".equals(getStatus()) is true only for the exact text "3" and is
     * false when the field is null, whereas getStatus().equals("3") throws NullPointerException on
     * null.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getShipping_status() {
        return shipping_status;
    }

    public void setShipping_status(String shipping_status) {
        this.shipping_status = shipping_status;
    }

    public String getRefund_status() {
        return refund_status;
    }

    public void setRefund_status(String refund_status) {
        this.refund_status = refund_status;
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
     * The amount is text, so summing orders needs parsing first; joining "12.50" and "3" as
     * strings would give "12.503".
     */
    public String getOrder_amount() {
        return order_amount;
    }

    public void setOrder_amount(String order_amount) {
        this.order_amount = order_amount;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
}
