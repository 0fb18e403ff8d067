/*
 * Describes the state of one refund request: its type and reason as display text, the refund
 * amount, the request time, a status code and a remaining-time value. All are strings that the
 * accessors store and return unchanged.
 */
package com.altenix.xtshop.bean;

/**
 * 退款详情
 */
public class RefundDetailsInfo {

    /**退款类型*/
    private String refund_type;
    /**退款原因*/
    private String refund_reason;
    /**退款金额*/
    private String refund_goods_amount;
    /**申请时间*/
    private String refund_time;
    /**退款状态 1等待处理 2完成*/
    private String refund_status;
    /**剩余时间*/
    private String time;

    public String getRefund_type() {
        return refund_type;
    }

    public void setRefund_type(String refund_type) {
        this.refund_type = refund_type;
    }

    public String getRefund_reason() {
        return refund_reason;
    }

    public void setRefund_reason(String refund_reason) {
        this.refund_reason = refund_reason;
    }

    public String getRefund_goods_amount() {
        return refund_goods_amount;
    }

    public void setRefund_goods_amount(String refund_goods_amount) {
        this.refund_goods_amount = refund_goods_amount;
    }

    public String getRefund_time() {
        return refund_time;
    }

    public void setRefund_time(String refund_time) {
        this.refund_time = refund_time;
    }

    public String getRefund_status() {
        return refund_status;
    }

    public void setRefund_status(String refund_status) {
        this.refund_status = refund_status;
    }

    /**
     * The remaining time is a fixed string captured when set and does not count down; a live timer
     * has to parse it and track elapsed time itself.
     */
    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
