/*
 * Holds a region's name and id, and its zipcode accessors read and write that same id field.
 */
package com.garberel.dianshang.bean;

import com.example.baselibrary.base.BaseBean;

/**
 * 功 能：DistrictModel 地区
 */
public class DistrictModel extends BaseBean {
    public String name;
    public String id;

    public DistrictModel() {
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns id unchanged, so it can be null, whereas getId maps null to "".
     */
    public String getZipcode() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Overwrites id, so calling setZipcode after setId replaces the id.
     */
    public void setZipcode(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return "DistrictModel{" +
                "name='" + name + '\'' +
                ", id='" + id + '\'' +
                '}';
    }

    public DistrictModel(String name, String id) {
        this.name = name;
        this.id = id;
    }
}
