/*
 * Data holder for a bound bank card: binding id, card number, payee name and phone number. Every
 * value is kept as a plain String with no parsing or checks, so a card number keeps any leading
 * zeros, and unset fields read as null.
 */
package com.altenix.xtshop.bean;

public class BankInfo {

    /**银行卡id*/
    private String bind_bank_id;
    /**银行卡号*/
    private String card_no;
    /**收款人*/
    private String card_username;
    /**手机号*/
    private String card_mobile;

    public String getBind_bank_id() {
        return bind_bank_id;
    }

    public void setBind_bank_id(String bind_bank_id) {
        this.bind_bank_id = bind_bank_id;
    }

    public String getCard_no() {
        return card_no;
    }

    public void setCard_no(String card_no) {
        this.card_no = card_no;
    }

    public String getCard_username() {
        return card_username;
    }

    public void setCard_username(String card_username) {
        this.card_username = card_username;
    }

    public String getCard_mobile() {
        return card_mobile;
    }

    public void setCard_mobile(String card_mobile) {
        this.card_mobile = card_mobile;
    }
}
