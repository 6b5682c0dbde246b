/*
 * Extends the order data with detail-level values: user and receiver, payment type and times,
 * logistics, closing data, coupon amount, balance and a confirm-receive day count. It adds only
 * fields with getters and setters, plus a toString that nests the parent's text, so every
 * OrderBean getter and its null handling applies to this type too. All String getters declared in
 * this class return an empty string for a null field, and no setter checks or converts its
 * argument.
 */
package com.garberel.dianshang.bean;

public class OrderDetailsBean extends OrderBean {
    public String userId;
    /**
     * reviewStatus is typed as Object, so whatever value is stored comes back unchanged from
     * getReviewStatus and callers must check its runtime type before using it.
     */
    public Object reviewStatus;
    public int payType;
    /**
     * gmtPayExpire and gmtPayExpireSecond sit beside payExpireDate and payExpireDateSecond
     * inherited from OrderBean; none of these setters copies a value between the pairs, so each
     * pair must be filled on its own.
     */
    public String gmtPayExpire;
    public long gmtPayExpireSecond;
    public String gmtPayFinish;
    /**
     * orderAmount is a String while couponAmount and balance are doubles; no method here derives
     * one amount from another, so any total must be computed by the caller.
     */
    public String orderAmount;
    public double couponAmount;
    /**
     * The receiver name, mobile and the four address parts are stored as separate strings; joining
     * them into one address line is left to the caller.
     */
    public String receiveName;
    public String receiveMobile;
    public String receiveProvince;
    public String receiveCity;
    public String receiveRegion;
    public String receiveAddr;
    public String gmtReceive;
    public String gmtDelivery;
    public String logisticsNo;
    public String logisticsCompany;
    public String gmtClose;
    public String closeType;
    public String closeReason;
    public double balance;
    /**
     * A plain int that stays 0 when never set; nothing here checks it for negative values.
     */
    public int confirmReceiveDay;

    public double getBalance() {
        return balance;
    }

    public String getCloseReason() {
        return closeReason == null ? "" : closeReason;
    }

    public String getCloseType() {
        return closeType == null ? "" : closeType;
    }

    public int getConfirmReceiveDay() {
        return confirmReceiveDay;
    }

    public double getCouponAmount() {
        return couponAmount;
    }

    public String getGmtClose() {
        return gmtClose == null ? "" : gmtClose;
    }

    public String getGmtDelivery() {
        return gmtDelivery == null ? "" : gmtDelivery;
    }

    public String getGmtPayExpire() {
        return gmtPayExpire == null ? "" : gmtPayExpire;
    }

    public long getGmtPayExpireSecond() {
        return gmtPayExpireSecond;
    }

    public String getGmtPayFinish() {
        return gmtPayFinish == null ? "" : gmtPayFinish;
    }

    public String getGmtReceive() {
        return gmtReceive == null ? "" : gmtReceive;
    }

    public String getLogisticsCompany() {
        return logisticsCompany == null ? "" : logisticsCompany;
    }

    public String getLogisticsNo() {
        return logisticsNo == null ? "" : logisticsNo;
    }

    public String getOrderAmount() {
        return orderAmount == null ? "" : orderAmount;
    }

    public int getPayType() {
        return payType;
    }

    public String getReceiveAddr() {
        return receiveAddr == null ? "" : receiveAddr;
    }

    public String getReceiveCity() {
        return receiveCity == null ? "" : receiveCity;
    }

    public String getReceiveMobile() {
        return receiveMobile == null ? "" : receiveMobile;
    }

    public String getReceiveName() {
        return receiveName == null ? "" : receiveName;
    }

    public String getReceiveProvince() {
        return receiveProvince == null ? "" : receiveProvince;
    }

    public String getReceiveRegion() {
        return receiveRegion == null ? "" : receiveRegion;
    }

    /**
     * Returns the stored Object as is, which may be null because, unlike the String getters, no
     * default is applied.
     */
    public Object getReviewStatus() {
        return reviewStatus;
    }

    public String getUserId() {
        return userId == null ? "" : userId;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public void setCloseReason(String closeReason) {
        this.closeReason = closeReason;
    }

    public void setCloseType(String closeType) {
        this.closeType = closeType;
    }

    public void setConfirmReceiveDay(int confirmReceiveDay) {
        this.confirmReceiveDay = confirmReceiveDay;
    }

    public void setCouponAmount(double couponAmount) {
        this.couponAmount = couponAmount;
    }

    public void setGmtClose(String gmtClose) {
        this.gmtClose = gmtClose;
    }

    public void setGmtDelivery(String gmtDelivery) {
        this.gmtDelivery = gmtDelivery;
    }

    public void setGmtPayExpire(String gmtPayExpire) {
        this.gmtPayExpire = gmtPayExpire;
    }

    public void setGmtPayExpireSecond(long gmtPayExpireSecond) {
        this.gmtPayExpireSecond = gmtPayExpireSecond;
    }

    public void setGmtPayFinish(String gmtPayFinish) {
        this.gmtPayFinish = gmtPayFinish;
    }

    public void setGmtReceive(String gmtReceive) {
        this.gmtReceive = gmtReceive;
    }

    public void setLogisticsCompany(String logisticsCompany) {
        this.logisticsCompany = logisticsCompany;
    }

    public void setLogisticsNo(String logisticsNo) {
        this.logisticsNo = logisticsNo;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setReceiveAddr(String receiveAddr) {
        this.receiveAddr = receiveAddr;
    }

    public void setReceiveCity(String receiveCity) {
        this.receiveCity = receiveCity;
    }

    public void setReceiveMobile(String receiveMobile) {
        this.receiveMobile = receiveMobile;
    }

    public void setReceiveName(String receiveName) {
        this.receiveName = receiveName;
    }

    public void setReceiveProvince(String receiveProvince) {
        this.receiveProvince = receiveProvince;
    }

    public void setReceiveRegion(String receiveRegion) {
        this.receiveRegion = receiveRegion;
    }

    public void setReviewStatus(Object reviewStatus) {
        this.reviewStatus = reviewStatus;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        // Starts with the parent's full text and appends this class's fields right after it, so
        // output reads like OrderDetailsBean{OrderBean{id='7', ...}userId='u1', reviewStatus=null,
        // ..., with no comma between the parent's closing brace and userId. Raw fields are used,
        // so unset Strings print as null, and the double fields couponAmount and balance appear
        // inside quotes.
        return "OrderDetailsBean{" + super.toString() +
               "userId='" + userId + '\'' +
               ", reviewStatus=" + reviewStatus +
               ", payType=" + payType +
               ", gmtPayExpire='" + gmtPayExpire + '\'' +
               ", gmtPayExpireSecond=" + gmtPayExpireSecond +
               ", gmtPayFinish='" + gmtPayFinish + '\'' +
               ", orderAmount='" + orderAmount + '\'' +
               ", couponAmount='" + couponAmount + '\'' +
               ", receiveName='" + receiveName + '\'' +
               ", receiveMobile='" + receiveMobile + '\'' +
               ", receiveProvince='" + receiveProvince + '\'' +
               ", receiveCity='" + receiveCity + '\'' +
               ", receiveRegion='" + receiveRegion + '\'' +
               ", receiveAddr='" + receiveAddr + '\'' +
               ", gmtReceive='" + gmtReceive + '\'' +
               ", gmtDelivery='" + gmtDelivery + '\'' +
               ", logisticsNo='" + logisticsNo + '\'' +
               ", logisticsCompany='" + logisticsCompany + '\'' +
               ", gmtClose='" + gmtClose + '\'' +
               ", closeType='" + closeType + '\'' +
               ", closeReason='" + closeReason + '\'' +
               ", balance='" + balance + '\'' +
               '}';
    }
}
