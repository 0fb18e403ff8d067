/*
 * Holds the first step of the settlement application as string fields with getters and setters,
 * plus the industry classifies to choose from. Every value, the coordinates and the three rates
 * included, is kept as text. A caller that computes with one must parse it and handle null or
 * non-numeric text. Any field never set stays null.
 */
package com.android.frame.bean;

import java.util.List;

/**
 * 申请入驻[一]: the saved entry form and the industry classifies to choose from.
 */
public class ApplyForOneInfo {
    /**公司名称*/
    private String title;
    /**统一社会信用代码*/
    private String credit_code;
    /**公司类型 1企业 2机关事业单位*/
    private String type;
    /**行业分类id*/
    private String classify;
    /**联系方式*/
    private String phone;
    /**联系人*/
    private String username;
    /**省*/
    private String province;
    /**市*/
    private String city;
    /**县*/
    private String town;
    /**详细地址*/
    private String address;
    /**公司地理坐标-x*/
    private String lat;
    /**公司地理坐标-y*/
    private String lng;
    /**结算比例*/
    private String cost_rate;
    /**赠送推荐人比例*/
    private String tjr_rate;
    /**赠送物权比例*/
    private String wq_rate;
    /**行业分类列表*/
    private List<ClassifiesBean> classifies;

    /**
     * Each getter returns the field as stored, with no default, so an unset company name comes
     * back null, not empty.
     */
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCredit_code() {
        return credit_code;
    }

    public void setCredit_code(String credit_code) {
        this.credit_code = credit_code;
    }

    /**
     * Held as text; nothing here checks the value, so a string other than 1 or 2 is kept
     * unchanged.
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Only an id is held here; the readable name is in the ClassifiesBean entries of
     * getClassifies.
     */
    public String getClassify() {
        return classify;
    }

    public void setClassify(String classify) {
        this.classify = classify;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getTown() {
        return town;
    }

    public void setTown(String town) {
        this.town = town;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Latitude and longitude are two separate strings; nothing keeps them set together.
     */
    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    /**
     * No range or format is enforced on the rates, so "0.1" and "10" are both stored unchanged.
     */
    public String getCost_rate() {
        return cost_rate;
    }

    public void setCost_rate(String cost_rate) {
        this.cost_rate = cost_rate;
    }

    public String getTjr_rate() {
        return tjr_rate;
    }

    public void setTjr_rate(String tjr_rate) {
        this.tjr_rate = tjr_rate;
    }

    public String getWq_rate() {
        return wq_rate;
    }

    public void setWq_rate(String wq_rate) {
        this.wq_rate = wq_rate;
    }

    /**
     * Returns the held list itself, so changes through it show in this object; null when never
     * set.
     */
    public List<ClassifiesBean> getClassifies() {
        return classifies;
    }

    public void setClassifies(List<ClassifiesBean> classifies) {
        this.classifies = classifies;
    }

    /**
     * One industry choice: an id and a name, both strings.
     */
    public static class ClassifiesBean {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
