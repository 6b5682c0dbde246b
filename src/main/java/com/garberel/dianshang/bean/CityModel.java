/*
 * Holds one city with its districts, for the address picker.
 */
package com.garberel.dianshang.bean;

import com.example.baselibrary.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * City entry holding its districts, for address selection (the region data file's second level).
 */
public class CityModel extends BaseBean {
    public String id;
    public String name;
    /**
     * 区县
     */
    public List<DistrictModel> cityList;

    public String getName() {
        return name == null ? "" : name;
    }

    public List<DistrictModel> getCityList() {
        // Returns a new empty list when the field is null, so adding to the returned list then
        // leaves the bean unchanged.
        return cityList == null ? new ArrayList<DistrictModel>() : cityList;
    }
}
