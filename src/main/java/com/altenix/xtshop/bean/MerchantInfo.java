/*
 * Holds a list of merchant summaries, each with id, avatar image, name, rating, category, region
 * split into province, city and town, and a distance with its unit. The outer class only wraps the
 * list and hands it back by reference, so a null or empty list passes through unchanged. Each
 * field is a string kept exactly as set.
 */
package com.altenix.xtshop.bean;

import java.util.List;

/**
 * 商家列表
 */
public class MerchantInfo {

    /**商家*/
    private List<CompanyBean> company;

    public List<CompanyBean> getCompany() {
        return company;
    }

    public void setCompany(List<CompanyBean> company) {
        this.company = company;
    }

    public static class CompanyBean {

        /**商家id*/
        private String id;
        /**店铺头像*/
        private String images;
        /**店铺名称*/
        private String title;
        /**星级*/
        private String star;
        /**行业类别*/
        private String classify;
        /**省*/
        private String province;
        /**市*/
        private String city;
        /**区*/
        private String town;
        /**距离*/
        private String distance;
        /**距离单位*/
        private String unit;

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

        /**
         * The region parts are separate strings; building a display line such as province + city +
         * town is left to callers, and a null part prints as "null" under string concatenation.
         */
        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getTown() {
            return town;
        }

        public void setTown(String town) {
            this.town = town;
        }

        /**
         * Distance and unit are stored apart and never combined or converted here, so a value
         * "850" with unit "m" and a value "1.2" with unit "km" cannot be compared or sorted by the
         * number alone.
         */
        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }
    }
}
