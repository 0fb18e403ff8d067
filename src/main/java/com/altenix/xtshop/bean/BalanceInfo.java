/*
 * Holds an account's two balances, balance and xiantao_balance, both as strings, and a list of
 * BalanceListBean entries for each movement.
 */
package com.altenix.xtshop.bean;

import java.util.List;

/**
 * 余额
 */
public class BalanceInfo {

    /**余额*/
    private String balance;
    /**线淘余额*/
    private String xiantao_balance;
    /**余额明细*/
    private List<BalanceListBean> balance_list;

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getXiantao_balance() {
        return xiantao_balance;
    }

    public void setXiantao_balance(String xiantao_balance) {
        this.xiantao_balance = xiantao_balance;
    }

    /**
     * Null until set; the getter hands back the stored list, not a copy.
     */
    public List<BalanceListBean> getBalance_list() {
        return balance_list;
    }

    public void setBalance_list(List<BalanceListBean> balance_list) {
        this.balance_list = balance_list;
    }

    /**
     * Each entry keeps its sign in type ("+" or "-" per the field comment), apart from money, so a
     * signed figure means joining the two: "-" and "5.00" read as "-5.00".
     */
    public static class BalanceListBean {

        /**事件*/
        private String event;
        /**时间*/
        private String update_time;
        /**收支符号 + / -*/
        private String type;
        /**金额*/
        private String money;

        public String getEvent() {
            return event;
        }

        public void setEvent(String event) {
            this.event = event;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }
    }
}
