/*
 * Holds one order as a plain data object: public fields carry order, goods, amount, status and
 * payment-deadline values, and paired getters and setters read and write them with no checks or
 * conversion. Most String getters turn a null field into an empty string so callers can show them
 * directly, while getAddTime, getLotteryNum and getPayExpireDate return the field as is and may
 * give null. Because the fields are public, code can also set them without going through the
 * setters, and OrderDetailsBean and RefundDetailsBean extend this class and inherit all of these
 * members.
 */
package com.garberel.dianshang.bean;

import com.example.baselibrary.base.BaseBean;

public class OrderBean extends BaseBean {

    public String id;
    public String orderNo;
    public String goodsId;
    public String goodsImg;
    public String goodsName;
    public String goodsInfo;
    /**
     * Goods quantity is kept as text rather than a number, so any arithmetic on it needs the
     * caller to parse it first.
     */
    public String goodsNum;
    public int orderStatus;
    public int afterSaleStatus;
    /**
     * The amount fields here are Strings while goodsPrice is a double; each value is kept exactly
     * as set, with no formatting or rounding.
     */
    public String actualAmount;
    public double goodsPrice;
    public String addTime;
    /**
     * payExpireDate and payExpireDateSecond are separate fields; setting one does not update the
     * other, so both must be filled to stay consistent.
     */
    public String payExpireDate;
    public long payExpireDateSecond;
    public String lotteryNum;
    public int goodsLotteryNum;
    public int goodsType;
    public String actualPayAmount;

    /**
     * Gives an empty string for a null amount, so a caller that parses this value must handle ""
     * as well as numeric text.
     */
    public String getActualAmount() {
        return actualAmount == null ? "" : actualAmount;
    }

    public String getActualPayAmount() {
        return actualPayAmount == null ? "" : actualPayAmount;
    }

    /**
     * Unlike most String getters here, returns null when addTime was never set, so callers must
     * check before using it.
     */
    public String getAddTime() {
        return addTime;
    }

    public int getAfterSaleStatus() {
        return afterSaleStatus;
    }

    public String getGoodsId() {
        return goodsId == null ? "" : goodsId;
    }

    public String getGoodsImg() {
        return goodsImg == null ? "" : goodsImg;
    }

    public String getGoodsInfo() {
        return goodsInfo == null ? "" : goodsInfo;
    }

    public int getGoodsLotteryNum() {
        return goodsLotteryNum;
    }

    public String getGoodsName() {
        return goodsName == null ? "" : goodsName;
    }

    public String getGoodsNum() {
        return goodsNum == null ? "" : goodsNum;
    }

    public double getGoodsPrice() {
        return goodsPrice;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    /**
     * Returns the raw field, so the result is null if lotteryNum was never set, whereas
     * goodsLotteryNum is an int that defaults to 0.
     */
    public String getLotteryNum() {
        return lotteryNum;
    }

    public String getOrderNo() {
        return orderNo == null ? "" : orderNo;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public String getPayExpireDate() {
        return payExpireDate;
    }

    public long getPayExpireDateSecond() {
        return payExpireDateSecond;
    }

    public void setActualAmount(String actualAmount) {
        this.actualAmount = actualAmount;
    }

    public void setActualPayAmount(String actualPayAmount) {
        this.actualPayAmount = actualPayAmount;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public void setAfterSaleStatus(int afterSaleStatus) {
        this.afterSaleStatus = afterSaleStatus;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
    }

    public void setGoodsInfo(String goodsInfo) {
        this.goodsInfo = goodsInfo;
    }

    public void setGoodsLotteryNum(int goodsLotteryNum) {
        this.goodsLotteryNum = goodsLotteryNum;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsNum(String goodsNum) {
        this.goodsNum = goodsNum;
    }

    public void setGoodsPrice(double goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLotteryNum(String lotteryNum) {
        this.lotteryNum = lotteryNum;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setPayExpireDate(String payExpireDate) {
        this.payExpireDate = payExpireDate;
    }

    public void setPayExpireDateSecond(long payExpireDateSecond) {
        this.payExpireDateSecond = payExpireDateSecond;
    }

    @Override
    public String toString() {
        // Builds a debug string from the raw fields, so unset Strings print as null rather than
        // the empty string the getters give. For example, an order with only id "7" set starts
        // OrderBean{id='7', orderNo='null', ..., and goodsPrice is wrapped in quotes even though
        // it is a double.
        return "OrderBean{" +
               "id='" + id + '\'' +
               ", orderNo='" + orderNo + '\'' +
               ", goodsId='" + goodsId + '\'' +
               ", goodsImg='" + goodsImg + '\'' +
               ", goodsName='" + goodsName + '\'' +
               ", goodsInfo='" + goodsInfo + '\'' +
               ", goodsNum='" + goodsNum + '\'' +
               ", orderStatus=" + orderStatus +
               ", actualAmount='" + actualAmount + '\'' +
               ", afterSaleStatus=" + afterSaleStatus +
               ", goodsPrice='" + goodsPrice + '\'' +
               ", addTime='" + addTime + '\'' +
               ", payExpireDate='" + payExpireDate + '\'' +
               ", payExpireDateSecond=" + payExpireDateSecond +
               ", lotteryNum='" + lotteryNum + '\'' +
               ", goodsLotteryNum=" + goodsLotteryNum +
               '}';
    }
}
