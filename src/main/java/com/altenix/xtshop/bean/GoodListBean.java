/*
 * One product in a product list: id, image, title and price, plus costprice, tjr_point and
 * wq_point, which the field comments describe as points values. All are strings that start null.
 */
package com.altenix.xtshop.bean;

/**
 * 商品列表
 */
public class GoodListBean {

    /**商品id*/
    private String id;
    /**商品图片*/
    private String images;
    /**商品名称*/
    private String title;
    /**价格*/
    private String price;
    /**积分*/
    private String costprice;
    /**推荐积分*/
    private String tjr_point;
    /**赠送物权积分*/
    private String wq_point;

    /**
     * Getters return exactly what was set, with no formatting, so numeric fields such as price
     * come back as the original text, for example "12.50".
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getCostprice() {
        return costprice;
    }

    public void setCostprice(String costprice) {
        this.costprice = costprice;
    }

    public String getTjr_point() {
        return tjr_point;
    }

    public void setTjr_point(String tjr_point) {
        this.tjr_point = tjr_point;
    }

    public String getWq_point() {
        return wq_point;
    }

    public void setWq_point(String wq_point) {
        this.wq_point = wq_point;
    }
}
