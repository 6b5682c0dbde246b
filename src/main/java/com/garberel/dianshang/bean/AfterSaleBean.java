/*
 * Holds the server's view of one after-sale request and the order it concerns, read only through
 * getters.
 */
package com.garberel.dianshang.bean;

import com.example.baselibrary.base.BaseBean;

/**
 * 售后详情: an order's after-sale request (afterSaleType "1" refund, "2" return; status 0 under
 * review, 1 approved, 2 returning, 3 refunding, 4 done, 5/6 closed) and the order itself.
 */
public class AfterSaleBean extends BaseBean {
    public String orderId;
    public String afterSaleType;
    public String applyReason;
    public String applyDesc;
    public String gmtApply;
    public String refuseReason;
    public int status;
    public OrderDetailsBean orderInfoVo;

    /**
     * Unlike the other string getters, this one returns the raw value, which may be null, so
     * compare it as "1".equals(getAfterSaleType()).
     */
    public String getAfterSaleType() {
        return afterSaleType;
    }

    public String getApplyReason() {
        return applyReason == null ? "" : applyReason;
    }

    public String getGmtApply() {
        return gmtApply == null ? "" : gmtApply;
    }

    public String getRefuseReason() {
        return refuseReason == null ? "" : refuseReason;
    }

    public int getStatus() {
        return status;
    }

    /**
     * May be null when the answer carries no order; callers must check it before reading the
     * order's details.
     */
    public OrderDetailsBean getOrderInfoVo() {
        return orderInfoVo;
    }
}
