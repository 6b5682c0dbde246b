/*
 * Holds the fields of a push payload, which MyReceiver fills with Gson from the push extras JSON.
 * Each String getter returns an empty string in place of null, so callers can compare or
 * concatenate the values without null checks. targetType is an int, so it stays 0 when the JSON
 * omits it. toString reads the raw fields, prints null as "null", and leaves out notifyContent.
 */
package com.garberel.jpushlibrary;

import com.example.baselibrary.base.BaseBean;

public class JPushBean extends BaseBean {

    /**
     * Compared in MyReceiver against the values WIN_ENTITY_LOTTERY, WIN_VIRTUAL_LOTTERY,
     * WAITING_RECEIVER, MALL_GOODS_DETAIL and CONFIRM_RECEIVER to choose a screen.
     */
    public String pushType;
    public String userId;
    /**
     * A value of 2 sends an opened notification down MyReceiver's lottery-or-web branch; any other
     * value, including the default 0, takes the order and goods branch.
     */
    public int targetType;
    /**
     * Used as a web address when targetType is 2, and as the goods id for MALL_GOODS_DETAIL
     * pushes.
     */
    public String targetVal;
    public String orderId;
    public String goodsId;
    public String periodsId;
    public String luckyNumber;
    public String notifyContent;

    public String getNotifyContent() {
        // A missing notifyContent becomes "", so a lottery dialog URL gets an empty content
        // parameter instead of the text "null".
        return notifyContent == null ? "" : notifyContent;
    }

    public void setNotifyContent(String notifyContent) {
        this.notifyContent = notifyContent;
    }

    public String getPushType() {
        return pushType == null ? "" : pushType;
    }

    public void setPushType(String pushType) {
        this.pushType = pushType;
    }

    public String getUserId() {
        return userId == null ? "" : userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getTargetType() {
        return targetType;
    }

    public void setTargetType(int targetType) {
        this.targetType = targetType;
    }

    public String getTargetVal() {
        return targetVal == null ? "" : targetVal;
    }

    public void setTargetVal(String targetVal) {
        this.targetVal = targetVal;
    }

    public String getOrderId() {
        return orderId == null ? "" : orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getGoodsId() {
        return goodsId == null ? "" : goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getPeriodsId() {
        return periodsId == null ? "" : periodsId;
    }

    public void setPeriodsId(String periodsId) {
        this.periodsId = periodsId;
    }

    public String getLuckyNumber() {
        return luckyNumber == null ? "" : luckyNumber;
    }

    public void setLuckyNumber(String luckyNumber) {
        this.luckyNumber = luckyNumber;
    }

    @Override
    public String toString() {
        // Reads the fields directly rather than through the getters, so a null field shows as null
        // here while its getter returns "".
        return "JPushBean{" +
                "pushType='" + pushType + '\'' +
                ", userId='" + userId + '\'' +
                ", targetType=" + targetType +
                ", targetVal='" + targetVal + '\'' +
                ", orderId='" + orderId + '\'' +
                ", goodsId='" + goodsId + '\'' +
                ", periodsId='" + periodsId + '\'' +
                ", luckyNumber='" + luckyNumber + '\'' +
                '}';
    }
}
