/*
 * One product row for batch management: product fields as strings plus a local is_choose flag that
 * marks whether the row is selected.
 */
package com.altenix.xtshop.bean;

/**
 * 批量管理商品
 */
public class BatchManagementBean {

    /**商品id*/
    private String id;
    /**商品图片*/
    private String images;
    /**商品名称*/
    private String title;
    /**价格*/
    private String price;
    /**单位*/
    private String unit;
    /**总销量*/
    private String salenum;
    /**库存*/
    private String stock;
    /**状态 1出售中 其他已下架*/
    private String status;
    /**是否选中（本地）*/
    private boolean is_choose;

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

    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    /**
     * Per the field comment only "1" means on sale, and any other value, including null, means off
     * the shelf; "1".equals(getStatus()) gives false on null instead of throwing.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * is_choose is a primitive boolean, so a new bean starts unselected (false); the getter uses
     * the get prefix rather than is.
     */
    public boolean getIs_choose() {
        return is_choose;
    }

    public void setIs_choose(boolean is_choose) {
        this.is_choose = is_choose;
    }
}
