/*
 * Adds refund data to an order: the order id, amount, a reason code, remark and status, with the
 * reason code turned into text when read.
 */
package com.garberel.dianshang.bean;

import com.garberel.dianshang.enums.RefundReasonEnum;

public class RefundDetailsBean extends OrderBean {

    public String orderId;
    public double refundAmount;
    public int refundReason;
    public String refundRemark;
    public int refundStatus;
    public String refundStatusDesc;


    /**
     * Returns the raw field, which may be null, unlike getRefundRemark and getRefundStatusDesc.
     */
    public String getOrderId() {
        return orderId;
    }

    public double getRefundAmount() {
        return refundAmount;
    }

    /**
     * Returns text rather than the stored int: the code is looked up with
     * RefundReasonEnum.enumOfValue and its getDesc is returned, so this getter and setRefundReason
     * take different types. What a code unknown to enumOfValue gives depends on that method.
     */
    public String getRefundReason() {
        return RefundReasonEnum.enumOfValue(refundReason).getDesc();
    }

    public String getRefundRemark() {
        return refundRemark == null ? "" : refundRemark;
    }

    public int getRefundStatus() {
        return refundStatus;
    }

    public String getRefundStatusDesc() {
        return refundStatusDesc == null ? "" : refundStatusDesc;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setRefundAmount(double refundAmount) {
        this.refundAmount = refundAmount;
    }

    public void setRefundReason(int refundReason) {
        this.refundReason = refundReason;
    }

    public void setRefundRemark(String refundRemark) {
        this.refundRemark = refundRemark;
    }

    public void setRefundStatus(int refundStatus) {
        this.refundStatus = refundStatus;
    }

    public void setRefundStatusDesc(String refundStatusDesc) {
        this.refundStatusDesc = refundStatusDesc;
    }
}
