/*
 * Groups two row types for earnings charts, one for a seven-day series and one for a thirty-day
 * series, each pairing an amount with a date string; the outer class has no fields or methods of
 * its own.
 */
package com.altenix.xtshop.bean;

/**
 * 我的收益
 */
public class MyEarningsInfo {

    /**七日数据*/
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

    /**三十日数据*/
    public static class ThirtyBean {

        /**金额*/
        private String money;
        /**日期*/
        private String time;

        /**
         * Both row types have identical fields but are distinct classes, so a list of one cannot
         * be passed where the other is expected without copying.
         */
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
