/*
 * Holds one coupon record as plain public fields with getters and setters, and tells a multi-item
 * list adapter which row layout to use for it. String getters turn a null field into an empty
 * string, so callers can show or compare them without null checks. Numeric and boolean getters
 * return the raw value, which is 0 or false when nothing set it. getItemType derives the row kind
 * only from couponNum.
 */
package com.garberel.dianshang.bean;

import com.example.baselibrary.base.BaseBean;
import com.google.gson.annotations.SerializedName;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class CouponBean extends BaseBean implements MultiItemEntity {
    public String id;
    public String couponId;
    public int couponType;
    public double amount;
    public int couponNum;
    public double limitAmount;
    public String couponImg;
    public String couponName;
    public String couponDesc;
    public String useRelationId;
    public int useScene;
    public int useState;
    public String validStartTime;
    public String validEndTime;
    /**
     * Gson reads and writes this field under the JSON key "desc", not "description";
     * getDescription returns it with null mapped to "".
     */
    @SerializedName("desc")
    public String description;
    public int validDays;
    public boolean priority;
    /**
     * Gson maps this field by its name, so its JSON key is "isShow"; setShow and isShow() are the
     * accessors that read and write it.
     */
    public boolean isShow;
    /**
     * Starts at -1 instead of Java's default 0, so a coupon whose expiryType was never set reads
     * back as -1 through getExpiryType.
     */
    public int expiryType = -1;

    public double getAmount() {
        return amount;
    }

    public String getCouponDesc() {
        return couponDesc == null ? "" : couponDesc;
    }

    public String getCouponId() {
        return couponId == null ? "" : couponId;
    }

    public String getCouponImg() {
        return couponImg == null ? "" : couponImg;
    }

    public String getCouponName() {
        return couponName == null ? "" : couponName;
    }

    public int getCouponNum() {
        return couponNum;
    }

    public int getCouponType() {
        return couponType;
    }

    public String getDescription() {
        return description == null ? "" : description;
    }

    public int getExpiryType() {
        return expiryType;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public double getLimitAmount() {
        return limitAmount;
    }

    public String getUseRelationId() {
        return useRelationId == null ? "" : useRelationId;
    }

    public int getUseScene() {
        return useScene;
    }

    public int getUseState() {
        return useState;
    }

    public int getValidDays() {
        return validDays;
    }

    public String getValidEndTime() {
        return validEndTime == null ? "" : validEndTime;
    }

    public String getValidStartTime() {
        return validStartTime == null ? "" : validStartTime;
    }

    public boolean isPriority() {
        return priority;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setCouponDesc(String couponDesc) {
        this.couponDesc = couponDesc;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setCouponImg(String couponImg) {
        this.couponImg = couponImg;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public void setCouponNum(int couponNum) {
        this.couponNum = couponNum;
    }

    public void setCouponType(int couponType) {
        this.couponType = couponType;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setExpiryType(int expiryType) {
        this.expiryType = expiryType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLimitAmount(double limitAmount) {
        this.limitAmount = limitAmount;
    }

    public void setPriority(boolean priority) {
        this.priority = priority;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public void setUseRelationId(String useRelationId) {
        this.useRelationId = useRelationId;
    }

    public void setUseScene(int useScene) {
        this.useScene = useScene;
    }

    public void setUseState(int useState) {
        this.useState = useState;
    }

    public void setValidDays(int validDays) {
        this.validDays = validDays;
    }

    public void setValidEndTime(String validEndTime) {
        this.validEndTime = validEndTime;
    }

    public void setValidStartTime(String validStartTime) {
        this.validStartTime = validStartTime;
    }

    /**
     * Returns 1 when couponNum is above 1 and 0 otherwise, including for counts of 0 or below; for
     * example, couponNum 3 gives 1 and couponNum 1 gives 0. The BaseRecyclerViewAdapterHelper
     * multi-item adapter uses this value to pick the row layout, so both numbers must match the
     * item types registered on that adapter.
     */
    @Override
    public int getItemType() {
        return couponNum > 1 ? 1 : 0;
    }
}
