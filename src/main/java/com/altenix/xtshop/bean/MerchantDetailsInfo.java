/*
 * Describes one merchant page: a company record with contact, rating, address, HTML introduction
 * and photos, plus the list of goods the page shows. The two parts are independent nested types
 * reached through getCompany() and getGoods(), and either may be null if never set. Values are
 * stored as strings with no parsing, and list getters return the same list object the setter
 * received, so changes made through a getter are seen by every holder of this bean.
 */
package com.altenix.xtshop.bean;

import java.util.List;

/**
 * 商家详情
 */
public class MerchantDetailsInfo {

    /**商家*/
    private CompanyBean company;
    /**商品列表*/
    private List<GoodsBean> goods;

    public CompanyBean getCompany() {
        return company;
    }

    public void setCompany(CompanyBean company) {
        this.company = company;
    }

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public void setGoods(List<GoodsBean> goods) {
        this.goods = goods;
    }

    /**
     * Shares its simple name with MerchantInfo.CompanyBean but is a different type with other
     * fields, so code using both must qualify one of them, and an instance of one cannot be
     * assigned to the other.
     */
    public static class CompanyBean {

        /**店铺名称*/
        private String title;
        /**联系电话*/
        private String phone;
        /**星级*/
        private String star;
        /**行业类别*/
        private String classify;
        /**详细地址*/
        private String address;
        /**店铺介绍（html）*/
        private String introduce;
        /**门店照片*/
        private List<String> door_pic;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        /**
         * The star rating is text, so a rating widget needs it parsed; Float.parseFloat("4.5")
         * gives 4.5, and non-numeric text throws NumberFormatException.
         */
        public String getStar() {
            return star;
        }

        public void setStar(String star) {
            this.star = star;
        }

        public String getClassify() {
            return classify;
        }

        public void setClassify(String classify) {
            this.classify = classify;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        /**
         * The introduction is returned exactly as stored, markup included; nothing here escapes or
         * strips tags, so a plain text view shows the raw tags unless the caller renders it as
         * HTML.
         */
        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public List<String> getDoor_pic() {
            return door_pic;
        }

        public void setDoor_pic(List<String> door_pic) {
            this.door_pic = door_pic;
        }
    }

    public static class GoodsBean {

        /**商品id*/
        private String id;
        /**商品图片*/
        private String images;
        /**商品名称*/
        private String title;
        /**价格*/
        private String price;
        /**积分*/
        private String recharge;
        /**推荐积分*/
        private String tjr_point;
        /**赠送物权积分*/
        private String wq_point;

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
    }
}
