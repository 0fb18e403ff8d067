/*
 * Carries an agent's earnings and purchase totals as two strings, together with a list of
 * OrderBean rows. Each row holds the buyer's avatar, name and mobile plus that order's amount,
 * time and agent earnings. The outer agent_amount and each row's agent_amount are separate values,
 * and nothing here sums the rows into the total.
 */
package com.altenix.xtshop.bean;

import java.util.List;

/**
 * 代理订单
 */
public class AgencyOrderInfo {

    /**代理收益*/
    private String agent_amount;
    /**购买金额*/
    private String buy_money;
    /**订单列表*/
    private List<OrderBean> order;

    public String getAgent_amount() {
        return agent_amount;
    }

    public void setAgent_amount(String agent_amount) {
        this.agent_amount = agent_amount;
    }

    public String getBuy_money() {
        return buy_money;
    }

    public void setBuy_money(String buy_money) {
        this.buy_money = buy_money;
    }

    /**
     * Returns the stored list, which is null when never set, so callers must check it before
     * iterating.
     */
    public List<OrderBean> getOrder() {
        return order;
    }

    public void setOrder(List<OrderBean> order) {
        this.order = order;
    }

    /**
     * Static nested, so rows can be created without an enclosing AgencyOrderInfo instance.
     */
    public static class OrderBean {

        /**头像*/
        private String avatar;
        /**用户名*/
        private String username;
        /**手机号*/
        private String mobile;
        /**订单金额*/
        private String order_amount;
        /**下单时间*/
        private String create_time;
        /**代理收益*/
        private String agent_amount;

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

        public String getAgent_amount() {
            return agent_amount;
        }

        public void setAgent_amount(String agent_amount) {
            this.agent_amount = agent_amount;
        }
    }
}
