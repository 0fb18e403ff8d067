/*
 * Data holder for the second page of a store-entry application: business license, special
 * qualification, a text note, and lists of storefront and company photos. Getters and setters only
 * pass values through, with no checks or copies, so a returned list is the same instance that was
 * set and any field never set reads as null.
 */
package com.altenix.xtshop.bean;

import java.util.List;

/**
 * 入驻店铺_第二页bean
 */
public class ApplyFoeTwoInfo {

    /**营业执照*/
    private String license;
    /**特殊资质*/
    private String special_license;
    /**文字说明*/
    private String text;
    /**门店照片*/
    private List<String> door_pic;
    /**公司照片*/
    private List<String> company_pic;

    public String getLicense() {
        return license;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    public String getSpecial_license() {
        return special_license;
    }

    public void setSpecial_license(String special_license) {
        this.special_license = special_license;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public List<String> getDoor_pic() {
        return door_pic;
    }

    public void setDoor_pic(List<String> door_pic) {
        this.door_pic = door_pic;
    }

    public List<String> getCompany_pic() {
        return company_pic;
    }

    public void setCompany_pic(List<String> company_pic) {
        this.company_pic = company_pic;
    }
}
