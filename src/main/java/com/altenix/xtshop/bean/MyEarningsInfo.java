package com.altenix.xtshop.bean;

import java.util.List;

/**
 * 我的收益
 */
public class MyEarningsInfo {

    /**七日数据*/
    private List<SevenBean> seven;
    /**三十日数据*/
    private List<ThirtyBean> thirty;

    public List<SevenBean> getSeven() {
        return seven;
    }

    public void setSeven(List<SevenBean> seven) {
        this.seven = seven;
    }

    public List<ThirtyBean> getThirty() {
        return thirty;
    }

    public void setThirty(List<ThirtyBean> thirty) {
        this.thirty = thirty;
    }

    public static class SevenBean {

        /**金额*/
        private String money;
        /**日期*/
        private String time;

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }

    public static class ThirtyBean {

        /**金额*/
        private String money;
        /**日期*/
        private String time;

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
