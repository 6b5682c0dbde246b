/*
 * Coupon subtype that describes a recharge card: name, image, amount, card number and password, a
 * show flag, goods type and two fictitious fields, plus a local myIsOpen flag. It reads and writes
 * the inherited validEndTime directly and always reports item type 22.
 */
package com.garberel.dianshang.bean;

import com.example.baselibrary.MyUtils;

public class RechargeCardBean extends CouponBean {
    public String name;

    public String imgUrl;
    public String money;

    public String cardNum;
    public String cardPwd;
    public int cardIsShow;

    public String goodsType;
    public String fictitiousId;
    public String fictitiousCode;


    public boolean myIsOpen;

    /**
     * validEndTime is inherited from CouponBean; these overrides return and set that field with no
     * conversion.
     */
    @Override
    public String getValidEndTime() {
        return validEndTime;
    }

    /**
     * Unlike getMoney, these getters return fields as they stand, null included.
     */
    public int getCardIsShow() {
        return cardIsShow;
    }

    public String getCardNum() {
        return cardNum;
    }

    public String getCardPwd() {
        return cardPwd;
    }

    public String getFictitiousCode() {
        return fictitiousCode;
    }

    public String getFictitiousId() {
        return fictitiousId;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getMoney() {
        // Null gives an empty string; any other value is passed through MyUtils.getDoubleString,
        // which does the formatting.
        return money == null ? "" : MyUtils.getDoubleString(money);
    }

    public String getName() {
        return name;
    }

    public boolean isMyIsOpen() {
        return myIsOpen;

    }

    public void setCardIsShow(int cardIsShow) {
        this.cardIsShow = cardIsShow;
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }

    public void setCardPwd(String cardPwd) {
        this.cardPwd = cardPwd;
    }

    public void setFictitiousCode(String fictitiousCode) {
        this.fictitiousCode = fictitiousCode;
    }

    public void setFictitiousId(String fictitiousId) {
        this.fictitiousId = fictitiousId;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setMyIsOpen(boolean myIsOpen) {
        this.myIsOpen = myIsOpen;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public void setValidEndTime(String validEndTime) {
        this.validEndTime = validEndTime;
    }

    @Override
    public int getItemType() {
        // The same value for every instance, whatever its fields hold.
        return 22;
    }

    @Override
    public String toString() {
        // Lists every field except myIsOpen, and includes the inherited validEndTime.
        return "RechargeCardBean{" +
                "name='" + name + '\'' +
                ", imgUrl='" + imgUrl + '\'' +
                ", money='" + money + '\'' +
                ", validEndTime='" + validEndTime + '\'' +
                ", cardNum='" + cardNum + '\'' +
                ", cardPwd='" + cardPwd + '\'' +
                ", cardIsShow=" + cardIsShow +
                ", goodsType='" + goodsType + '\'' +
                ", fictitiousId='" + fictitiousId + '\'' +
                ", fictitiousCode='" + fictitiousCode + '\'' +
                '}';
    }
}
