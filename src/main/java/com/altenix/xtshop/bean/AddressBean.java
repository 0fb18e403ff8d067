/*
 * Plain holder for one shipping address: id, receiver name, mobile number and address text, all
 * strings that start null. Implementing Serializable lets a whole address go through Java
 * serialization, which needs every field to be serializable; all four are String.
 */
package com.altenix.xtshop.bean;

import java.io.Serializable;

/**
 * 收货地址
 */
public class AddressBean implements Serializable {

    /**地址id*/
    private String id;
    /**收货人*/
    private String username;
    /**手机号*/
    private String mobile;
    /**收货地址*/
    private String address;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
