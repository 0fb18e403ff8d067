/*
 * Full detail of one product: identity, price, unit, sales and points values, two HTML bodies, an
 * ownership flag, a status, and two string lists for formats and carousel pictures. Every value is
 * a string or a list of strings that starts null.
 */
package com.altenix.xtshop.bean;

import java.util.List;

/**
 * 商品详情
 */
public class GoodMessageInfo {

    /**商品id*/
    private String id;
    /**商品名称*/
    private String title;
    /**价格*/
    private String price;
    /**单位*/
    private String unit;
    /**销量*/
    private String salenum;
    /**积分*/
    private String recharge;
    /**推荐积分*/
    private String tjr_point;
    /**赠送物权积分*/
    private String wq_point;
    /**商品介绍（html）*/
    private String detail;
    /**商品详情（html）*/
    private String introduce;
    /**是否自己的商品 1是*/
    private String is_owner;
    /**商品状态*/
    private String status;
    /**规格*/
    private List<String> format;
    /**轮播图*/
    private List<String> pictures;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getSalenum() {
        return salenum;
    }

    public void setSalenum(String salenum) {
        this.salenum = salenum;
    }

    public String getRecharge() {
        return recharge;
    }

    public void setRecharge(String recharge) {
        this.recharge = recharge;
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

    /**
     * Both detail and introduce hold HTML markup, so they need an HTML-capable view or parser
     * rather than plain text display.
     */
    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    /**
     * "1" means the product belongs to the current user, and any other value, including null,
     * means it does not; "1".equals(getIs_owner()) covers both.
     */
    public String getIs_owner() {
        return is_owner;
    }

    public void setIs_owner(String is_owner) {
        this.is_owner = is_owner;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returns the stored list, which is null until set; changes made through it change this
     * object.
     */
    public List<String> getFormat() {
        return format;
    }

    public void setFormat(List<String> format) {
        this.format = format;
    }

    public List<String> getPictures() {
        return pictures;
    }

    public void setPictures(List<String> pictures) {
        this.pictures = pictures;
    }
}
