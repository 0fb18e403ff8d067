/*
 * Carries what a withdrawal screen needs: the bank, the card number and the amount that can be
 * withdrawn, each as a plain string with a getter and setter.
 */
package com.altenix.xtshop.bean;

/**
 * 提现
 */
public class WithdrawInfo {

    /**银行名称*/
    private String bank_id;
    /**银行卡号*/
    private String card_no;
    /**可提现金额*/
    private String money;

    public String getBank_id() {
        return bank_id;
    }

    public void setBank_id(String bank_id) {
        this.bank_id = bank_id;
    }

    public String getCard_no() {
        return card_no;
    }

    public void setCard_no(String card_no) {
        this.card_no = card_no;
    }

    /**
     * The available amount is text, so parse it before comparing it with a requested sum.
     */
    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
