/*
 * Supplies a shipping form: the order's consignee, address and goods line, and a list of courier
 * companies to choose from, each with a name and a code. The outer class and both nested types
 * implement Serializable, so the whole object graph can go through Java serialization; the list
 * assigned must itself be a serializable implementation such as ArrayList, or writing fails with
 * NotSerializableException.
 */
package com.altenix.xtshop.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 订单发货
 */
public class SippingInfo implements Serializable {

    /**订单*/
    private InfoBean info;
    /**快递公司*/
    private List<ExpressBean> express;

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public List<ExpressBean> getExpress() {
        return express;
    }

    public void setExpress(List<ExpressBean> express) {
        this.express = express;
    }

    /**
     * No serialVersionUID is declared here or in the enclosing types, so the runtime derives one
     * from the class structure; adding or removing a field changes it, and data serialized before
     * the change then fails to deserialize with InvalidClassException.
     */
    public static class InfoBean implements Serializable {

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
        /**配送方式 1快递*/
        private String freight_type;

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
         * The delivery method is text; "1".equals(getFreight_type()) tests the one value the field
         * note names and is false for null.
         */
        public String getFreight_type() {
            return freight_type;
        }

        public void setFreight_type(String freight_type) {
            this.freight_type = freight_type;
        }
    }

    public static class ExpressBean implements Serializable {

        /**快递公司*/
        private String name;
        /**快递公司编码*/
        private String code;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Name and code come paired in one entry, so reading both from the same ExpressBean keeps
         * a chosen display name matched to its code; nothing else links them.
         */
        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }
}
