/*
 * Read-only shipping address with id, recipient name and mobile, province, city, area and street
 * address, and is_default as an int flag. It is Serializable, so a chosen address can be put whole
 * into an Intent extra.
 */
package com.teldarix.fctravel.model;

import java.io.Serializable;

/**
 * 收货地址。
 */
public class StoreAddressBean implements Serializable {
    private int id;
    private String name;
    private String mobile;
    private String province;
    private String city;
    private String area;
    private String address;
    private int is_default;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }

    public String getAddress() {
        return address;
    }

    public int getIs_default() {
        return is_default;
    }
}
