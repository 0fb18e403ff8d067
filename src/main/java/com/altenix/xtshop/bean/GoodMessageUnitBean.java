/*
 * Pairs one format name with a local selected flag, which starts false because it is a primitive
 * boolean.
 */
package com.altenix.xtshop.bean;

/**
 * 商品规格（本地）
 */
public class GoodMessageUnitBean {

    /**规格名称*/
    private String name;
    /**是否选中*/
    private boolean is_choose;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean getIs_choose() {
        return is_choose;
    }

    public void setIs_choose(boolean is_choose) {
        this.is_choose = is_choose;
    }
}
