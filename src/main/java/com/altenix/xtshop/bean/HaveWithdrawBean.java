/*
 * One past withdrawal: event text, time and amount. Unlike BreakDetailsInfo it has no type field,
 * so the entry carries no sign of its own.
 */
package com.altenix.xtshop.bean;

/**
 * 已提现记录
 */
public class HaveWithdrawBean {

    /**事件*/
    private String event;
    /**时间*/
    private String update_time;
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

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
