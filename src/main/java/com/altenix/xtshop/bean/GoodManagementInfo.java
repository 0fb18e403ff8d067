/*
 * Feeds the product management screen with four counts by state (on sale, off shelf, in review,
 * failed review), kept as strings, and the list of GoodsBean rows. The counts and the list are
 * separate fields, so nothing here checks that the list size matches any count.
 */
package com.altenix.xtshop.bean;

import java.util.List;

/**
 * 商品管理
 */
public class GoodManagementInfo {

    /**出售中数量*/
    private String saleingNum;
    /**已下架数量*/
    private String offsaleNum;
    /**审核中数量*/
    private String review;
    /**审核失败数量*/
    private String fail;
    /**商品列表*/
    private List<GoodsBean> goods;

    /**
     * Counts are strings, so a badge or comparison needs Integer.parseInt or similar, which throws
     * NumberFormatException for null or non-numeric text.
     */
    public String getSaleingNum() {
        return saleingNum;
    }

    public void setSaleingNum(String saleingNum) {
        this.saleingNum = saleingNum;
    }

    public String getOffsaleNum() {
        return offsaleNum;
    }

    public void setOffsaleNum(String offsaleNum) {
        this.offsaleNum = offsaleNum;
    }

    public String getReview() {
        return review;
    }

    public void setReview(String review) {
        this.review = review;
    }

    public String getFail() {
        return fail;
    }

    public void setFail(String fail) {
        this.fail = fail;
    }

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public void setGoods(List<GoodsBean> goods) {
        this.goods = goods;
    }

    /**
     * Unlike BatchManagementBean, this row has no selection flag but carries remark, the rejection
     * reason from review.
     */
    public static class GoodsBean {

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
        /**销量*/
        private String salenum;
        /**库存*/
        private String stock;
        /**状态 4审核失败*/
        private String status;
        /**驳回理由*/
        private String remark;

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
         * Per the field comment "4" marks a failed review, and remark is the reason that goes with
         * that state; "4".equals(getStatus()) gives false on null instead of throwing.
         */
        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
