/*
 * Carries an actual paid amount, a discount amount, a discount flag, a lottery count and a status.
 * The two amount getters turn null into an empty string, and the int fields read 0 when never set.
 */
package com.garberel.dianshang.bean;

import com.example.baselibrary.base.BaseBean;

public class RollBean extends BaseBean {
    /**
     * Amounts are kept as strings, so no parsing or rounding happens here.
     */
    public String actualPayAmount;
    public String discountAmount;
    public int isDiscount;
    public int lotteryNum;
    public int status;

    public String getActualPayAmount() {
        return actualPayAmount == null ? "" : actualPayAmount;
    }

    public String getDiscountAmount() {
        return discountAmount == null ? "" : discountAmount;
    }

    public int getIsDiscount() {
        return isDiscount;
    }

    public int getLotteryNum() {
        return lotteryNum;
    }

    public int getStatus() {
        return status;
    }

    public void setActualPayAmount(String actualPayAmount) {
        this.actualPayAmount = actualPayAmount;
    }

    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setIsDiscount(int isDiscount) {
        this.isDiscount = isDiscount;
    }

    public void setLotteryNum(int lotteryNum) {
        this.lotteryNum = lotteryNum;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
