/*
 * Room entity for one wish-list item of a draw period, keyed by a goods id that the caller must
 * set, since autoGenerate is false. It stores join counts and progress, purchase limits, selection
 * and cart state, and timing, with plain getters and setters. A few getters derive values, such as
 * the period-prefixed goods name and the remaining join count, which falls back to total minus
 * joined. Setters for the two limit kinds are overloaded by type: a boolean argument sets the
 * flag, and an int sets the count.
 */
package com.garberel.dianshang.bean;

import com.example.baselibrary.base.BaseBean;


/**
 * 心愿单数据
 */
@androidx.room.Entity
public class WishListBean extends BaseBean {
    /**
     * 当前已参与次数
     */
    public int joinNum;

    /**
     * 当期剩余购买次数
     * 为0时按总次数减已参与次数计算
     */
    public int restJoinNum;

    /**
     * 参与进度
     */
    public double joinProgress;

    /**
     * 当前夺宝期面值，默认值1
     */
    public int periodsValue = 1;

    /**
     * 购物车商品状态
     */
    public int cartStatus;

    /**
     * 商品限制
     */
    public int fixNum;

    /**
     * 是否限制
     */
    public boolean isFixNum;

    /**
     * 购买次数
     */
    public int number = 1;

    /**
     * 商品过期时间
     */
    public String expiresTime;

    /**
     * 商品id
     */
    @androidx.room.PrimaryKey(autoGenerate = false)
    @androidx.annotation.NonNull
    public String goodsId;

    /**
     * goodsName is read through getGoodsName, which adds the period prefix; read the field
     * directly for the bare name.
     */
    public String goodsName;
    public String goodsImg;
    public double goodsSalePrice;

    // 是否选中
    public boolean isSelected;

    //固定多次限购属性
    /** 固定多次限购，限购总数 */
    public int fixedNum;
    /** 是否是固定多次限购商品 */
    public boolean isFixedNum;

    /**
     * 夺宝编号
     */
    public String periodsNum;

    public int getCartStatus() {
        return cartStatus;
    }

    public String getExpiresTime() {
        return expiresTime==null?"":expiresTime;
    }

    public int getFixNum() {
        return fixNum;
    }

    public int getFixedNum() {
        return fixedNum;
    }

    @androidx.annotation.NonNull
    public String getGoodsId() {
        // Returns an empty string rather than null so the @androidx.annotation.NonNull contract holds even before the
        // primary key is set.
        return goodsId==null?"":goodsId;
    }

    public String getGoodsImg() {
        return goodsImg==null?"":goodsImg;
    }

    public String getGoodsName() {
        // A null name gives an empty string; otherwise the period number goes into a prefix.
        // periodsNum 12 and name Cup give (12期)Cup, and a null periodsNum gives (期)Cup.
        return null == goodsName ? "" : "(" + getPeriodsNum() + "期)" + goodsName;
    }

    public double getGoodsSalePrice() {
        return goodsSalePrice;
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

    public int getNumber() {
        return number;
    }

    public String getPeriodsId() {
        return periodsId==null?"":periodsId;
    }

    public String getPeriodsNum() {
        return null == periodsNum ? "" : periodsNum;
    }

    public int getPeriodsValue() {
        return periodsValue;
    }

    public int getRestJoinNum() {
        // A stored 0 counts as unset and the value is derived instead: joinTotal 100 and joinNum
        // 30 give 70. A real remaining count of 0 therefore also takes the derived path, and the
        // result is not clamped at zero.
        return 0 == restJoinNum ? getJoinTotal() - getJoinNum() : restJoinNum;
    }

    public long getRestSecond() {
        return restSecond;
    }

    /**
     * 总需参与夺宝次数
     */
    public int joinTotal;
    /**
     * 夺宝期id
     */
    public String periodsId;

    /**
     * 夺宝剩余秒数
     */
    public long restSecond;

    public boolean isFixNum() {
        return isFixNum;
    }

    public boolean isFixedNum() {
        return isFixedNum;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setCartStatus(int cartStatus) {
        this.cartStatus = cartStatus;
    }

    public void setExpiresTime(String expiresTime) {
        this.expiresTime = expiresTime;
    }

    public void setFixNum(int fixNum) {
        this.fixNum = fixNum;
    }

    /**
     * This overload takes a boolean and sets the isFixedNum flag; setFixedNum(int) further down
     * sets the fixedNum count.
     */
    public void setFixedNum(boolean fixedNum) {
        isFixedNum = fixedNum;
    }

    public void setGoodsId(@androidx.annotation.NonNull String goodsId) {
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

    public void setJoinNum(int joinNum) {
        this.joinNum = joinNum;
    }

    public void setJoinProgress(double joinProgress) {
        this.joinProgress = joinProgress;
    }

    public void setJoinTotal(int joinTotal) {
        this.joinTotal = joinTotal;
    }

    /**
     * number starts at 1, so a bean on which this setter is never called counts as one purchase.
     */
    public void setNumber(int number) {
        this.number = number;
    }

    public void setPeriodsId(String periodsId) {
        this.periodsId = periodsId;
    }

    public void setPeriodsNum(String periodsNum) {
        this.periodsNum = periodsNum;
    }

    public void setPeriodsValue(int periodsValue) {
        this.periodsValue = periodsValue;
    }

    public void setRestJoinNum(int restJoinNum) {
        this.restJoinNum = restJoinNum;
    }

    public void setRestSecond(long restSecond) {
        this.restSecond = restSecond;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public String toString() {
        // Builds from the raw fields, so an unset string prints as null, not as the empty string
        // the getters return.
        return "WishListBean{" +
                "number=" + number +
                ", periodsId='" + periodsId + '\'' +
                ", periodsNum='" + periodsNum + '\'' +
                ", goodsId='" + goodsId + '\'' +
                ", goodsName='" + goodsName + '\'' +
                ", goodsImg='" + goodsImg + '\'' +
                '}';
    }

    /**
     * Boolean overload of setFixNum: it sets the isFixNum flag, while setFixNum(int) sets fixNum.
     */
    public void setFixNum(boolean fixNum) {
        isFixNum = fixNum;
    }

    public void setFixedNum(int fixedNum) {
        this.fixedNum = fixedNum;
    }
}
