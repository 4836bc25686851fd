/*
 * A serializable delivery address that can be put into an Intent or Bundle as an extra. It is a
 * plain holder: every field is a String with a matching getter and setter, and none of them checks
 * its value. Province, city and district are each held twice, in the plain fields and in the
 * matching _name fields. The setters change each field on its own, so one copy does not follow the
 * other.
 */
package com.callalia.yuandiyoupin.core.bean.addressin;

import java.io.Serializable;

/**
 * A delivery address.
 */
public class AddressBean implements Serializable {
    private String id;
    private String consignee;
    private String phone;
    /**
     * These three fields and the _name fields below are independent; to change a region, set both
     * copies.
     */
    private String province;
    private String city;
    private String district;
    private String province_name;
    private String city_name;
    private String district_name;
    private String address;
    /**
     * "1" for the default address.
     */
    private String is_default;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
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

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getProvince_name() {
        return province_name;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getDistrict_name() {
        return district_name;
    }

    public void setDistrict_name(String district_name) {
        this.district_name = district_name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getIs_default() {
        return is_default;
    }

    /**
     * Only "1" marks the default address; any other value, including null, means it is not the
     * default.
     */
    public void setIs_default(String is_default) {
        this.is_default = is_default;
    }
}
