/*
 * Holds one entry of a participation list: goods data, period numbers, join counts and progress,
 * an expiry time and a status. It implements MultiItemEntity from the
 * BaseRecyclerViewAdapterHelper library, so a multi-type adapter asks each item for its view type,
 * and getItemType decides that from whether goodsId is set. Getters return the fields unchanged,
 * so String values may be null.
 */
package com.garberel.dianshang.bean;

import com.example.baselibrary.base.BaseBean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class RewardBean extends BaseBean implements MultiItemEntity {

    public String expiresTime;//到期时间
    public int fixedNum;//固定次数
    public String goodsId;//商品ID
    public String goodsImg;//商品图片
    public String goodsName;//商品名称
    public double goodsSalePrice;//商品价格
    public boolean hasExpires;//是否有到期时间
    public boolean isFixedNum;//是否有固定次数
    public int joinNum;//参与次数
    public double joinProgress;//参与进度
    public int joinTotal;//参与总数
    public String periodsId;//期号ID
    public int periodsNum;//期号
    /**
     * Kept as int seconds; nothing here counts it down or links it to expiresTime.
     */
    public int restSecond;//剩余秒数
    public int status;//状态

    public String getExpiresTime() {
        return expiresTime;
    }

    public int getFixedNum() {
        return fixedNum;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public double getGoodsSalePrice() {
        return goodsSalePrice;
    }

    /**
     * Returns 1 when goodsId is null and 0 otherwise; an empty string still counts as set, so an
     * item with goodsId "" gets type 0.
     */
    @Override
    public int getItemType() {
        return getGoodsId() == null ? 1 : 0;
    }

    public int getJoinNum() {
        return joinNum;
    }

    public double getJoinProgress() {
        return joinProgress;
    }

    public int getJoinTotal() {
        return joinTotal;
    }

    public String getPeriodsId() {
        return periodsId;
    }

    public int getPeriodsNum() {
        return periodsNum;
    }

    public int getRestSecond() {
        return restSecond;
    }

    public int getStatus() {
        return status;
    }


    /**
     * isFixedNum and isIsFixedNum both read the same boolean flag, which is a different field from
     * the int fixedNum.
     */
    public boolean isFixedNum() {
        return isFixedNum;
    }

    public boolean isHasExpires() {
        return hasExpires;
    }

    public boolean isIsFixedNum() {
        return isFixedNum;
    }

    public void setExpiresTime(String expiresTime) {
        this.expiresTime = expiresTime;
    }

    /**
     * This boolean overload sets the isFixedNum flag, while the int overload below sets the
     * fixedNum count; the argument type at the call site picks one, so setFixedNum(true) changes
     * the flag and setFixedNum(3) the count.
     */
    public void setFixedNum(boolean fixedNum) {
        isFixedNum = fixedNum;
    }

    public void setFixedNum(int fixedNum) {
        this.fixedNum = fixedNum;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsSalePrice(double goodsSalePrice) {
        this.goodsSalePrice = goodsSalePrice;
    }

    public void setHasExpires(boolean hasExpires) {
        this.hasExpires = hasExpires;
    }

    public void setIsFixedNum(boolean fixedNum) {
        isFixedNum = fixedNum;
    }

    public void setJoinNum(int joinNum) {
        this.joinNum = joinNum;
    }

    public void setJoinProgress(double joinProgress) {
        this.joinProgress = joinProgress;
    }

    public void setJoinTotal(int joinTotal) {
        this.joinTotal = joinTotal;
    }

    public void setPeriodsId(String periodsId) {
        this.periodsId = periodsId;
    }

    public void setPeriodsNum(int periodsNum) {
        this.periodsNum = periodsNum;
    }

    public void setRestSecond(int restSecond) {
        this.restSecond = restSecond;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
