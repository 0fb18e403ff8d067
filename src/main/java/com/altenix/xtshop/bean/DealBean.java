/*
 * One transaction record for display: goods image, receiver name, order time and order amount, all
 * kept as strings with no parsing.
 */
package com.altenix.xtshop.bean;

/**
 * 交易记录
 */
public class DealBean {

    /**商品图片*/
    private String goods_images;
    /**收货人*/
    private String shr_username;
    /**下单时间*/
    private String create_time;
    /**订单金额*/
    private String order_amount;

    public String getGoods_images() {
        return goods_images;
    }

    public void setGoods_images(String goods_images) {
        this.goods_images = goods_images;
    }

    public String getShr_username() {
        return shr_username;
    }

    public void setShr_username(String shr_username) {
        this.shr_username = shr_username;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    /**
     * The amount stays a string, so sorting or summing deals needs the caller to convert it first.
     */
    public String getOrder_amount() {
        return order_amount;
    }

    public void setOrder_amount(String order_amount) {
        this.order_amount = order_amount;
    }
}
