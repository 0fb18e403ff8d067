/*
 * Merchant center state for the current store: review status, store image and name, the count of
 * pending orders and the rejection reason.
 */
package com.altenix.xtshop.bean;

/**
 * 商家中心
 */
public class EnterInfo {

    /**状态 1正常 0账号异常 2驳回 3审核中 其他未申请*/
    private String status;
    /**店铺头像*/
    private String images;
    /**店铺名称*/
    private String title;
    /**待处理订单数*/
    private String number;
    /**驳回理由*/
    private String remark;

    /**
     * Status is a string code: "1" normal, "0" account problem, "2" rejected, "3" in review,
     * anything else not applied; remark holds the rejection reason that goes with "2".
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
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

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
