/*
 * One income detail line: event text, time, a sign in type and the amount in money. It has the
 * same four fields as BalanceInfo.BalanceListBean but is a distinct type, so a value of one cannot
 * be assigned to the other.
 */
package com.altenix.xtshop.bean;

/**
 * 收入明细
 */
public class BreakDetailsInfo {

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
