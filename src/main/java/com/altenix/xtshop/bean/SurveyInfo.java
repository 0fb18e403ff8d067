/*
 * Data holder for an account summary: member first- and second-level commissions, agent and team
 * head counts, and totals for recharge plus store income, withdrawals, other income, transfers,
 * first- and second-level agent commissions and entrusted service fees. Every value, head counts
 * included, is a String, so callers must parse before doing arithmetic or comparing, and any field
 * never set stays null. Accessors pass values through with no conversion.
 */
package com.altenix.xtshop.bean;

public class SurveyInfo {

    private String id;
    /**会员一级返佣*/
    private String one_fan;
    /**会员二级返佣*/
    private String two_fan;
    /**代理总人数*/
    private String agent_num;
    /**团队总人数*/
    private String total_fan_num;
    /**充值和店铺收入总金额合计*/
    private String recharge_money;
    /**提现总金额*/
    private String withdraw_money;
    /**其他收入*/
    private String total_order_money;
    /**划账总金额*/
    private String transfer_money;
    /**一级代理商返佣*/
    private String one_fan_money;
    /**二级代理商返佣*/
    private String two_fan_money;
    /**会员委托服务费用*/
    private String agent_money;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOne_fan() {
        return one_fan;
    }

    public void setOne_fan(String one_fan) {
        this.one_fan = one_fan;
    }

    public String getTwo_fan() {
        return two_fan;
    }

    public void setTwo_fan(String two_fan) {
        this.two_fan = two_fan;
    }

    /**
     * Head counts come back as text, so compared as strings "10" sorts before "9" unless parsed
     * first.
     */
    public String getAgent_num() {
        return agent_num;
    }

    public void setAgent_num(String agent_num) {
        this.agent_num = agent_num;
    }

    public String getTotal_fan_num() {
        return total_fan_num;
    }

    public void setTotal_fan_num(String total_fan_num) {
        this.total_fan_num = total_fan_num;
    }

    /**
     * This total already combines recharge and store income, so adding store income on top counts
     * it twice.
     */
    public String getRecharge_money() {
        return recharge_money;
    }

    public void setRecharge_money(String recharge_money) {
        this.recharge_money = recharge_money;
    }

    public String getWithdraw_money() {
        return withdraw_money;
    }

    public void setWithdraw_money(String withdraw_money) {
        this.withdraw_money = withdraw_money;
    }

    /**
     * Despite its name, the field holds other income per its declaration note, not an order total.
     */
    public String getTotal_order_money() {
        return total_order_money;
    }

    public void setTotal_order_money(String total_order_money) {
        this.total_order_money = total_order_money;
    }

    public String getTransfer_money() {
        return transfer_money;
    }

    public void setTransfer_money(String transfer_money) {
        this.transfer_money = transfer_money;
    }

    public String getOne_fan_money() {
        return one_fan_money;
    }

    public void setOne_fan_money(String one_fan_money) {
        this.one_fan_money = one_fan_money;
    }

    public String getTwo_fan_money() {
        return two_fan_money;
    }

    public void setTwo_fan_money(String two_fan_money) {
        this.two_fan_money = two_fan_money;
    }

    public String getAgent_money() {
        return agent_money;
    }

    public void setAgent_money(String agent_money) {
        this.agent_money = agent_money;
    }
}
