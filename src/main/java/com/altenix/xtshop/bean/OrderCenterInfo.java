/*
 * Wraps the list of orders shown in an order-management view; each entry holds order id, goods
 * image, order number, consignee name, amount and a status code stored as text. The outer class
 * only stores and returns the list reference.
 */
package com.altenix.xtshop.bean;

import java.util.List;

/**
 * 订单中心
 */
public class OrderCenterInfo {

    /**订单列表*/
    private List<InfoBean> info;

    public List<InfoBean> getInfo() {
        return info;
    }

    public void setInfo(List<InfoBean> info) {
        this.info = info;
    }

    public static class InfoBean {

        /**订单id*/
        private String id;
        /**商品图片*/
        private String goods_images;
        /**订单号*/
        private String order_sn;
        /**收货人*/
        private String shr_username;
        /**订单金额*/
        private String order_amount;
        /**状态 1-8*/
        private String status;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getGoods_images() {
            return goods_images;
        }

        public void setGoods_images(String goods_images) {
            this.goods_images = goods_images;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }

        public String getShr_username() {
            return shr_username;
        }

        public void setShr_username(String shr_username) {
            this.shr_username = shr_username;
        }

        public String getOrder_amount() {
            return order_amount;
        }

        public void setOrder_amount(String order_amount) {
            this.order_amount = order_amount;
        }

        /**
         * The status is a string, so a switch on it uses string cases such as case "1"; any value
         * outside the expected set falls to the default branch, and switching on a null string
         * throws NullPointerException.
         */
        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
