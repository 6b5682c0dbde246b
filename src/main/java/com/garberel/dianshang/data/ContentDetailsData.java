/*
 * Holds the details of one coupon: name, id, sale price, images, description, total amount, the
 * goods it applies to, stock and purchase limits, lottery count and a list of related CouponBean
 * entries. Getters return fields unchanged, except getCouponTotalAmount and getGoodsShields, which
 * replace null with an empty string or a new empty list.
 */
package com.garberel.dianshang.data;

import com.example.baselibrary.base.BaseBean;
import com.garberel.dianshang.bean.CouponBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠卷详情
 */
public class ContentDetailsData extends BaseBean {
    /**
     适用商品
     */
    public List<String> goodsShields;
    /**
     优惠卷名称
     */
    public String couponName;
    /**
     优惠卷ID
     */
    public String id;
    /**
     售价
     */
    public double salePrice;
    /**
     优惠卷图片
     */
    public String couponImg;
    /**
     优惠卷描述
     */
    public String couponDesc;

    /**
     优惠券金额
     */
    public String couponTotalAmount;
    /**
     优惠卷缩略图
     */
    public String couponThumbnail;

    /**
     * 商品库存
     */
    public int stockCount;


    /**
     * 限购数量
     */
    public int limitBuyNum;

    /**
     * 抽奖次数
     */
    public int lotteryNum;

    /**
     * 最大购买次数
     */
    public int maxBuyNum;


    /**
     * 优惠卷列表
     */
    public List<CouponBean> couponVos;


    /**
     * The string getters here pass null through, so callers must check the description, images,
     * name and id before using them.
     */
    public String getCouponDesc() {
        return couponDesc;
    }

    public String getCouponImg() {
        return couponImg;
    }

    public String getCouponName() {
        return couponName;
    }

    public String getCouponThumbnail() {
        return couponThumbnail;
    }

    /**
     * The amount is kept as a string and given back as is, with null read as empty; nothing here
     * parses it into a number.
     */
    public String getCouponTotalAmount() {
        return null==couponTotalAmount?"":couponTotalAmount;
    }

    /**
     * Returns the raw list, which is null when the field was never set.
     */
    public List<CouponBean> getCouponVos() {
        return couponVos;
    }

    /**
     * A new empty list is made on each call when the field is null, so adding to the result does
     * not change the bean.
     */
    public List<String> getGoodsShields() {
        return null==goodsShields?new ArrayList<>():goodsShields;
    }

    public String getId() {
        return id;
    }

    /**
     * The count fields default to 0 when unset, which reads the same as a real count of 0.
     */
    public int getLimitBuyNum() {
        return limitBuyNum;
    }

    public int getLotteryNum() {
        return lotteryNum;
    }

    public int getMaxBuyNum() {
        return maxBuyNum;
    }

    public double getSalePrice() {
        return salePrice;
    }

    public int getStockCount() {
        return stockCount;
    }

    public void setCouponDesc(String couponDesc) {
        this.couponDesc = couponDesc;
    }

    public void setCouponImg(String couponImg) {
        this.couponImg = couponImg;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public void setCouponThumbnail(String couponThumbnail) {
        this.couponThumbnail = couponThumbnail;
    }

    public void setCouponTotalAmount(String couponTotalAmount) {
        this.couponTotalAmount = couponTotalAmount;
    }

    public void setCouponVos(List<CouponBean> couponVos) {
        this.couponVos = couponVos;
    }

    public void setGoodsShields(List<String> goodsShields) {
        this.goodsShields = goodsShields;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLimitBuyNum(int limitBuyNum) {
        this.limitBuyNum = limitBuyNum;
    }

    public void setLotteryNum(int lotteryNum) {
        this.lotteryNum = lotteryNum;
    }

    public void setMaxBuyNum(int maxBuyNum) {
        this.maxBuyNum = maxBuyNum;
    }

    public void setSalePrice(double salePrice) {
        this.salePrice = salePrice;
    }

    public void setStockCount(int stockCount) {
        this.stockCount = stockCount;
    }
}
