/*
 * Holds one record as sent. The amount stays a string with its sign, for example "-10.00", and is
 * never parsed here.
 */
package com.garberel.dianshang.bean;

import com.example.baselibrary.base.BaseBean;

/**
 * One capital record of the balance (BalanceData's capitalRecordList): what it was, the signed
 * amount and when.
 */
public class BalanceListBean extends BaseBean {
    public String title;
    public String amount;
    public String createTime;

    public String getTitle() {
        return title == null ? "" : title;
    }

    /**
     * Returns "" rather than null, so a record with no amount shows blank text.
     */
    public String getAmount() {
        return amount == null ? "" : amount;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }
}
