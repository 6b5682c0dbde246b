/*
 * Holds one item of a home page module: an image, a remark, a goods name, a target type and value,
 * and two prices. Unlike several beans in this package, none of its getters guard against null, so
 * every String getter can return null when its field was never set.
 */
package com.garberel.dianshang.bean;

import com.example.baselibrary.base.BaseBean;

public class HomePageItemVoListBean extends BaseBean {
    public String id;
    public String homePageModeId;
    public String imgUrl;
    public String remark;
    public String goodsName;
    /**
     * targetType is an int and targetVal its String value; they are read and written separately,
     * and targetType is 0 when unset.
     */
    public int targetType;
    public String targetVal;
    /**
     * Prices are doubles that default to 0.0, so an unset price reads the same as a price of zero.
     */
    public double originalPrice;
    public double salePrice;

    public String getGoodsName() {
        return goodsName;
    }

    public String getHomePageModeId() {
        return homePageModeId;
    }

    public String getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public double getOriginalPrice() {
        return originalPrice;
    }

    public String getRemark() {
        return remark;
    }

    public double getSalePrice() {
        return salePrice;
    }

    public int getTargetType() {
        return targetType;
    }

    public String getTargetVal() {
        return targetVal;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setHomePageModeId(String homePageModeId) {
        this.homePageModeId = homePageModeId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setOriginalPrice(double originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSalePrice(double salePrice) {
        this.salePrice = salePrice;
    }

    public void setTargetType(int targetType) {
        this.targetType = targetType;
    }

    public void setTargetVal(String targetVal) {
        this.targetVal = targetVal;
    }
}
