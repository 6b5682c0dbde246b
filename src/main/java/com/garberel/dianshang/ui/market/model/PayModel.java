/*
 * Carries the result of a payment request as one nested PayResultBean. failMsg and orderNo are
 * declared as Object, so callers must check the runtime type before treating them as text.
 * orderInfo and upsResultStateEnum are plain strings.
 */
package com.garberel.dianshang.ui.market.model;

import com.example.baselibrary.base.BaseBean;

public class PayModel extends BaseBean {

    public PayResultBean payResult;

    public PayResultBean getPayResult() {
        return payResult;
    }

    public void setPayResult(PayResultBean payResult) {
        this.payResult = payResult;
    }

    public static class PayResultBean extends BaseBean {

        public Object failMsg;
        public String orderInfo;
        public Object orderNo;
        /**
         * Despite its name this is a String, not a Java enum, so comparisons against it need
         * string equality rather than ==.
         */
        public String upsResultStateEnum;

        public Object getFailMsg() {
            return failMsg;
        }

        public String getOrderInfo() {
            return orderInfo;
        }

        public Object getOrderNo() {
            return orderNo;
        }

        public String getUpsResultStateEnum() {
            return upsResultStateEnum;
        }

        public void setFailMsg(Object failMsg) {
            this.failMsg = failMsg;
        }

        public void setOrderInfo(String orderInfo) {
            this.orderInfo = orderInfo;
        }

        public void setOrderNo(Object orderNo) {
            this.orderNo = orderNo;
        }

        public void setUpsResultStateEnum(String upsResultStateEnum) {
            this.upsResultStateEnum = upsResultStateEnum;
        }
    }
}
