/*
 * Holds one address for the list and the edit form. Public fields and getter and setter pairs let
 * data binding read and write it. The string getters never return null, while the two int fields
 * start at 0.
 */
package com.garberel.dianshang.bean;

import com.example.baselibrary.base.BaseBean;

/**
 * A delivery address of the user, as /api/user/getUserAddresses/v1 lists it and the address edit
 * form (activity_new_address) binds it; id 0 means not saved yet, isDefault 1 marks the default.
 * String getters return "" in place of null.
 */
public class AddressBean extends BaseBean {
    /**
     * A new bean's id is 0, which is the not-yet-saved case, until the server's answer or a setter
     * fills it.
     */
    public int id;
    public String consignee;
    public String consigneeMobile;
    public String province;
    public String city;
    public String region;
    public String street;
    public String detailAddress;
    /**
     * Defaults to 0 on a new bean, so an address is not the default until this is set to 1.
     */
    public int isDefault;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Gives "" for a missing consignee, so a half-filled form binds empty text rather than null;
     * the other string getters do the same.
     */
    public String getConsignee() {
        return consignee == null ? "" : consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public String getConsigneeMobile() {
        return consigneeMobile == null ? "" : consigneeMobile;
    }

    public void setConsigneeMobile(String consigneeMobile) {
        this.consigneeMobile = consigneeMobile;
    }

    public String getProvince() {
        return province == null ? "" : province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city == null ? "" : city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getRegion() {
        return region == null ? "" : region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getStreet() {
        return street == null ? "" : street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getDetailAddress() {
        return detailAddress == null ? "" : detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

}
