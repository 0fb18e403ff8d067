/*
 * Groups payment collection records by date: time names the day and data lists that day's records,
 * each with the payer's avatar, mobile, time and amount.
 */
package com.altenix.xtshop.bean;

import java.util.List;

/**
 * 收款记录（按日期分组）
 */
public class CodeHistoryInfo {

    /**日期*/
    private String time;
    /**当日记录*/
    private List<DataBean> data;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Returns the stored list, which is null until set; a day with no records comes back as
     * whatever was stored, empty or null.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested record type; unlike the other money-row beans it carries the payer's avatar
     * and mobile instead of an event text.
     */
    public static class DataBean {

        /**付款人头像*/
        private String avatar;
        /**付款人手机号*/
        private String mobile;
        /**时间*/
        private String update_time;
        /**金额*/
        private String money;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }
    }
}
