/*
 * Holds one goods of a home tab. Setters let the list build the filler bean for the last grid
 * cell.
 */
package com.garberel.dianshang.bean;

import com.example.baselibrary.base.BaseBean;

/**
 * One goods of a home goods tab. type 1 is a mall goods (goods detail), any other type a coupon
 * goods (content detail). A bean without goodsId fills the last grid cell and leads to the
 * category screen.
 */
public class TabGoodsBean extends BaseBean {
    /**
     * A null value marks the filler cell that leads to the category screen, so test it before
     * opening a detail page.
     */
    public String goodsId;
    public String goodsName;
    public String goodsImg;
    public String salePrice;
    public String originalPrice;
    public int salesNum;
    public int stock;
    public int type;
    public int lotteryNum;

    /**
     * Returns the raw id, which may be null for the filler cell.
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

    public int getSalesNum() {
        return salesNum;
    }

    public int getStock() {
        return stock;
    }

    /**
     * 1 opens the goods detail; any other value, 0 included, opens the content detail.
     */
    public int getType() {
        return type;
    }

    public int getLotteryNum() {
        return lotteryNum;
    }

    /**
     * Used with the other setters to build beans in the client, for example the filler cell, which
     * leaves goodsId unset.
     */
    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setSalesNum(int salesNum) {
        this.salesNum = salesNum;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setLotteryNum(int lotteryNum) {
        this.lotteryNum = lotteryNum;
    }
}
