/*
 * Pairs a refund reason code with its description text; both getters return the fields unchanged,
 * so getReasonDesc may give null.
 */
package com.garberel.dianshang.bean;

import com.example.baselibrary.base.BaseBean;

public class RefundReasonBean extends BaseBean {

    public int reason;
    public String reasonDesc;

    public int getReason() {
        return reason;
    }

    public String getReasonDesc() {
        return reasonDesc;
    }

    public void setReason(int reason) {
        this.reason = reason;
    }

    public void setReasonDesc(String reasonDesc) {
        this.reasonDesc = reasonDesc;
    }
}
