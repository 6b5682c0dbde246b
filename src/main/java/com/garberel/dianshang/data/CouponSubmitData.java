/*
 * Carries the result of submitting an order: the amount actually paid, the total goods count, the
 * order total and the order id, each returned as stored.
 */
package com.garberel.dianshang.data;

import com.example.baselibrary.base.BaseBean;

/**
 * 提交订单数据
 */
public class CouponSubmitData extends BaseBean {
    /**
     * 实际支付金额
     */
    public double actualAmount;
    /**
     * 商品总数量
     */
    public int goodsNum;
    /**
     * 订单总金额
     */
    public double orderAmount;
    /**
     * 订单ID
     */
    public String orderId;

    /**
     * actualAmount and orderAmount are separate fields; nothing here derives one from the other or
     * checks that they match.
     */
    public double getActualAmount() {
        return actualAmount;
    }

    public int getGoodsNum() {
        return goodsNum;
    }

    public double getOrderAmount() {
        return orderAmount;
    }

    /**
     * Returns null when no id was set.
     */
    public String getOrderId() {
        return orderId;
    }

    public void setActualAmount(double actualAmount) {
        this.actualAmount = actualAmount;
    }

    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }

    public void setOrderAmount(double orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
