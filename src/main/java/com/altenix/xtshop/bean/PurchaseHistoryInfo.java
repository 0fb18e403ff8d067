/*
 * Lists purchase records, each carrying the buyer's avatar, name, member level and mobile number
 * together with the order amount, order time and the rebate paid on it. The outer class just wraps
 * the list, and each record holds strings exactly as set, with no masking or formatting.
 */
package com.altenix.xtshop.bean;

import java.util.List;

/**
 * 购买记录
 */
public class PurchaseHistoryInfo {

    /**订单列表*/
    private List<OrderBean> order;

    public List<OrderBean> getOrder() {
        return order;
    }

    public void setOrder(List<OrderBean> order) {
        this.order = order;
    }

    public static class OrderBean {

        /**头像*/
        private String avatar;
        /**用户名*/
        private String username;
        /**会员等级*/
        private String user_level;
        /**手机号*/
        private String mobile;
        /**订单金额*/
        private String order_amount;
        /**订单时间*/
        private String create_time;
        /**返佣金额*/
        private String fan_money;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getUser_level() {
            return user_level;
        }

        public void setUser_level(String user_level) {
            this.user_level = user_level;
        }

        /**
         * The mobile number is returned in full as stored; any partial masking for display, such
         * as hiding the middle digits, has to be done by the caller.
         */
        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getOrder_amount() {
            return order_amount;
        }

        public void setOrder_amount(String order_amount) {
            this.order_amount = order_amount;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        /**
         * The rebate amount is kept apart from the order amount and not computed from it, so no
         * rate can be inferred from this class.
         */
        public String getFan_money() {
            return fan_money;
        }

        public void setFan_money(String fan_money) {
            this.fan_money = fan_money;
        }
    }
}
