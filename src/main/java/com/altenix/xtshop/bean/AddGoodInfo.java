/*
 * Holds the editable fields of a product that is resubmitted after a failed review: one main
 * image, text and price fields, and three string lists for formats, carousel pictures and detail
 * pictures. Every field is a String or List<String> that stays null until its setter runs, and the
 * class has no logic beyond get and set.
 */
package com.altenix.xtshop.bean;

import java.util.List;

/**
 * 编辑商品（审核失败后重新提交）
 */
public class AddGoodInfo {

    /**主图*/
    private String images;
    /**商品名称*/
    private String title;
    /**商品分类id*/
    private String goods_id;
    /**套餐原价*/
    private String price;
    /**套餐成本价*/
    private String costprice;
    /**库存*/
    private String stock;
    /**计价单位*/
    private String unit;
    /**推荐人礼金比例*/
    private String tjr_point;
    /**平台礼金比例*/
    private String wq_point;
    /**描述*/
    private String detail;
    /**规格*/
    private List<String> format;
    /**轮播图*/
    private List<String> pictures;
    /**详情图*/
    private List<String> detail_pic;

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

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    /**
     * Price, cost price, stock and the two point ratios are kept as raw strings, so the caller
     * must parse them before any arithmetic or validation.
     */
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

    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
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

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    /**
     * Returns the stored list itself rather than a copy, so edits through it change this object;
     * getPictures and getDetail_pic behave the same way.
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

    public List<String> getDetail_pic() {
        return detail_pic;
    }

    /**
     * Keeps the caller's list by reference, so later changes to that list show up here.
     */
    public void setDetail_pic(List<String> detail_pic) {
        this.detail_pic = detail_pic;
    }
}
