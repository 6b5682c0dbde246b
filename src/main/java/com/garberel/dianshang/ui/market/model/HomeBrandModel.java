/*
 * Holds one home-page brand section as public mutable fields: an untyped category value, the
 * section's item list, a mode id and an int mode type. Every accessor reads or writes one field
 * with no default, so getHomePageItemVoList and getCategoryVoList can return null.
 */
package com.garberel.dianshang.ui.market.model;

import com.example.baselibrary.base.BaseBean;
import com.garberel.dianshang.bean.HomePageItemVoListBean;

import java.util.List;

public class HomeBrandModel extends BaseBean {
    public Object categoryVoList;
    public List<HomePageItemVoListBean> homePageItemVoList;
    public String modeId;
    public int modeType;

    public Object getCategoryVoList() {
        return categoryVoList;
    }

    public List<HomePageItemVoListBean> getHomePageItemVoList() {
        return homePageItemVoList;
    }

    public String getModeId() {
        return modeId;
    }

    public int getModeType() {
        return modeType;
    }

    public void setCategoryVoList(Object categoryVoList) {
        this.categoryVoList = categoryVoList;
    }

    public void setHomePageItemVoList(List<HomePageItemVoListBean> homePageItemVoList) {
        this.homePageItemVoList = homePageItemVoList;
    }

    public void setModeId(String modeId) {
        this.modeId = modeId;
    }

    public void setModeType(int modeType) {
        this.modeType = modeType;
    }
}
