/*
 * Carries the data for paying a submitted order: the amount, the current balance, the order id and
 * number, a payment info string, the pay type, a status, a return code and a map of extra values.
 */
package com.garberel.dianshang.data;

import com.example.baselibrary.base.BaseBean;

import java.util.Map;

/**
 * 提交订单支付数据
 */
public class CouponSubmitPayData extends BaseBean {
    /**
     * 订单金额
     */
    public double actualAmount;

    /**
     * 当前余额
     */
    public double balance;

    /**
     * 附加数据
     */
    public Map<String,Object> mMap;

    /**
     * 订单ID
     */
    public String orderId;

    /**
     * 支付信息
     */
    public String orderInfo;

    /**
     * 订单号
     */
    public String orderNo;

    /**
     * 支付类型
     */
    public int payType;

    /**
     * 支付状态
     */
    public int status;


    /**
     * TPP支付返回码
     */
    public String tppCode;

    public double getActualAmount() {
        return actualAmount;
    }

    public double getBalance() {
        return balance;
    }

    /**
     * Returns the map itself, which is null when unset; the accessors use the name map, while the
     * field is mMap.
     */
    public Map<String, Object> getMap() {
        return mMap;
    }

    public String getOrderId() {
        return orderId;
    }

    /**
     * orderInfo and orderNo read null as an empty string, while getOrderId returns null as stored.
     */
    public String getOrderInfo() {
        return null==orderInfo ? "" : orderInfo;
    }

    public String getOrderNo() {
        return null==orderNo ? "" : orderNo;
    }

    /**
     * payType and status stay 0 when unset, which reads the same as a real value of 0.
     */
    public int getPayType() {
        return payType;
    }

    public int getStatus() {
        return status;
    }

    public void setActualAmount(double actualAmount) {
        this.actualAmount = actualAmount;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public void setMap(Map<String, Object> map) {
        mMap = map;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setStatus(int status) {
        this.status = status;
    }


}
