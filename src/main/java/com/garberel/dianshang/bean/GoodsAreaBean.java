/*
 * Holds one goods of a goods-area module. The name and both prices give "" for a missing value.
 */
package com.garberel.dianshang.bean;

import com.example.baselibrary.base.BaseBean;

/**
 * A goods of a goods-area module ("goods" of HomeModuleLisData); prices come as money strings,
 * as in a home module's goods info.
 */
public class GoodsAreaBean extends BaseBean {
    public String goodsId;
    public String goodsName;
    public String goodsImg;
    public String salePrice;
    public String originalPrice;

    /**
     * goodsId and goodsImg are returned raw and may be null, unlike the name and price getters.
     */
    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName == null ? "" : goodsName;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public String getSalePrice() {
        return salePrice == null ? "" : salePrice;
    }

    public String getOriginalPrice() {
        return originalPrice == null ? "" : originalPrice;
    }
}
