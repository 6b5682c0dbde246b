/*
 * Holds one province: an id, a name and its cities as CityModel entries, with getters that replace
 * null by an empty value.
 */
package com.garberel.dianshang.bean;

import com.example.baselibrary.base.BaseBean;

import java.util.ArrayList;

public class ProvinceModel extends BaseBean {
    /**
     * id
     */
    public String id;
    /**
     * 省份名称
     */
    public String name;

    /**
     * 城市
     */
    public ArrayList<CityModel> cityList;

    /**
     * When cityList is null a fresh empty list is returned but not stored, so items added to that
     * returned list never reach the bean; call setCityList to attach a list.
     */
    public ArrayList<CityModel> getCityList() {
        return cityList == null ? new ArrayList<CityModel>() : cityList;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setCityList(ArrayList<CityModel> cityList) {
        this.cityList = cityList;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "ProvinceModel{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", cityList=" + cityList +
                '}';
    }
}
