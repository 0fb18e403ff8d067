/*
 * Holds the HaoSheInfo page data: the user's lit state, username, a rule text in HTML and a list
 * of DataBean records, each with time, remark and title.
 */
package com.altenix.xtshop.bean;

import java.util.List;

/**
 * 豪奢奖
 */
public class HaoSheInfo {

    /**点亮状态 0未点亮*/
    private String light_status;
    /**用户名*/
    private String username;
    /**规则（html）*/
    private String rule;
    /**记录*/
    private List<DataBean> data;

    /**
     * Per the field comment "0" means not lit; the value is a string, so compare with
     * "0".equals(...) rather than parsing it.
     */
    public String getLight_status() {
        return light_status;
    }

    public void setLight_status(String light_status) {
        this.light_status = light_status;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * rule holds HTML, so it needs HTML rendering rather than plain text display.
     */
    public String getRule() {
        return rule;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**时间*/
        private String time;
        /**备注*/
        private String remark;
        /**标题*/
        private String title;

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
