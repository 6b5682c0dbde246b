/*
 * Carries the result of paying an order: the amount actually paid, the order amount, a status code
 * and the account balance, each a double or int field with a plain getter and setter.
 */
package com.garberel.dianshang.bean;

import com.example.baselibrary.base.BaseBean;
import com.google.gson.annotations.SerializedName;

public class PayOrderInfoBean extends BaseBean {
    /**
     * 实际支付金额*/
    public double actualPayAmount;
    /**
     * 实际订单金额*/
    public double actualAmount;
    /**
     * 订单支付状态*/
    public int status;
    /**
     * 账户余额*/
    @SerializedName("orderBalance")
    public double balance;

    public double getActualAmount() {
        return actualAmount;
    }

    public double getActualPayAmount() {
        return actualPayAmount;
    }

    /**
     * Returns the value Gson reads from the JSON key orderBalance, because of the SerializedName
     * annotation on the field; renaming the Java field keeps that key, while changing the
     * annotation's string changes it.
     */
    public double getBalance() {
        return balance;
    }

    public int getStatus() {
        return status;
    }

    public void setActualAmount(double actualAmount) {
        this.actualAmount = actualAmount;
    }

    public void setActualPayAmount(double actualPayAmount) {
        this.actualPayAmount = actualPayAmount;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
