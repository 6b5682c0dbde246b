/*
 * Holds one goods entry: name, sale and original prices, an image, a lottery count, and a target
 * type with an H5 link. Only getGoodsH5Url and getGoodsTargetType turn null into ""; getId,
 * getName and getSmallImg can return null.
 */
package com.garberel.dianshang.bean;

import com.example.baselibrary.base.BaseBean;

public class GoodsVoListBean extends BaseBean {
    public String id;
    public String name;
    /**
     * Prices are doubles that default to 0.0 when never set, which reads the same as a real price
     * of zero.
     */
    public double salePrice;
    public double originalPrice;
    public String smallImg;
    public String goodsTargetType;
    public String goodsH5Url;
    /**
     * Defaults to 0 when unset; getLotteryNum returns it unchanged.
     */
    public int lotteryNum;

    public String getGoodsH5Url() {
        return goodsH5Url == null ? "" : goodsH5Url;
    }

    public String getGoodsTargetType() {
        return goodsTargetType == null ? "" : goodsTargetType;
    }

    public String getId() {
        return id;
    }

    public int getLotteryNum() {
        return lotteryNum;
    }

    public String getName() {
        return name;
    }

    public double getOriginalPrice() {
        return originalPrice;
    }

    public double getSalePrice() {
        return salePrice;
    }

    public String getSmallImg() {
        return smallImg;
    }

    public void setGoodsH5Url(String goodsH5Url) {
        this.goodsH5Url = goodsH5Url;
    }

    public void setGoodsTargetType(String goodsTargetType) {
        this.goodsTargetType = goodsTargetType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLotteryNum(int lotteryNum) {
        this.lotteryNum = lotteryNum;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOriginalPrice(double originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setSalePrice(double salePrice) {
        this.salePrice = salePrice;
    }

    public void setSmallImg(String smallImg) {
        this.smallImg = smallImg;
    }
}
