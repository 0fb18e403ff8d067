/*
 * Feeds a refund request form: the order being refunded, plus the lists of refund types and
 * reasons a user can pick from. The order part also carries any type, reason and remark already
 * chosen, each choice held both as an id and as a display name. The three parts are independent:
 * nothing links a chosen id to an entry in the lists or checks that the lists are non-empty.
 */
package com.altenix.xtshop.bean;

import java.util.List;

/**
 * 申请退款
 */
public class RefundInfo {

    /**订单*/
    private OrderInfoBean orderInfo;
    /**退款类型*/
    private List<RefundTypeBean> refundType;
    /**退款原因*/
    private List<RefundReasonBean> refundReason;

    public OrderInfoBean getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(OrderInfoBean orderInfo) {
        this.orderInfo = orderInfo;
    }

    public List<RefundTypeBean> getRefundType() {
        return refundType;
    }

    public void setRefundType(List<RefundTypeBean> refundType) {
        this.refundType = refundType;
    }

    public List<RefundReasonBean> getRefundReason() {
        return refundReason;
    }

    public void setRefundReason(List<RefundReasonBean> refundReason) {
        this.refundReason = refundReason;
    }

    /**
     * The id and the name of the current choice are separate fields, so changing the type means
     * calling both setRefund_type and setRefund_type_name; setting only one leaves them
     * disagreeing.
     */
    public static class OrderInfoBean {

        /**商品图片*/
        private String goods_images;
        /**商品名称*/
        private String goods_title;
        /**订单金额*/
        private String order_amount;
        /**商品数量*/
        private String goods_num;
        /**退款说明*/
        private String refund_remark;
        /**退款原因id*/
        private String refund_reason;
        /**退款类型id*/
        private String refund_type;
        /**退款原因*/
        private String refund_reason_name;
        /**退款类型*/
        private String refund_type_name;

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

        public String getOrder_amount() {
            return order_amount;
        }

        public void setOrder_amount(String order_amount) {
            this.order_amount = order_amount;
        }

        public String getGoods_num() {
            return goods_num;
        }

        public void setGoods_num(String goods_num) {
            this.goods_num = goods_num;
        }

        /**
         * The remark is free text returned as stored; an unset remark reads as null, not an empty
         * string.
         */
        public String getRefund_remark() {
            return refund_remark;
        }

        public void setRefund_remark(String refund_remark) {
            this.refund_remark = refund_remark;
        }

        /**
         * To show the picked reason from the list, find the RefundReasonBean whose id string
         * equals this value; with ids "1", "2", "3" and a stored "2" that is the second entry, and
         * with null or an unknown id no entry matches.
         */
        public String getRefund_reason() {
            return refund_reason;
        }

        public void setRefund_reason(String refund_reason) {
            this.refund_reason = refund_reason;
        }

        public String getRefund_type() {
            return refund_type;
        }

        public void setRefund_type(String refund_type) {
            this.refund_type = refund_type;
        }

        public String getRefund_reason_name() {
            return refund_reason_name;
        }

        public void setRefund_reason_name(String refund_reason_name) {
            this.refund_reason_name = refund_reason_name;
        }

        public String getRefund_type_name() {
            return refund_type_name;
        }

        public void setRefund_type_name(String refund_type_name) {
            this.refund_type_name = refund_type_name;
        }
    }

    /**
     * Has the same shape as RefundReasonBean, an id plus a name, but is a separate type, so a type
     * list and a reason list are not interchangeable.
     */
    public static class RefundTypeBean {

        /**类型id*/
        private String id;
        /**类型名称*/
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public static class RefundReasonBean {

        /**原因id*/
        private String id;
        /**原因名称*/
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
