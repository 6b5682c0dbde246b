/*
 * Holds one bank the user may pick when binding a card; both getters give "" for a missing value.
 */
package com.garberel.dianshang.bean;

import com.example.baselibrary.base.BaseBean;

/**
 * A bank a card may be bound at, as /api/app/bank/list/v1 lists it.
 */
public class BankTypeBean extends BaseBean {
    public String bankCode;
    public String bankName;

    public String getBankCode() {
        return bankCode == null ? "" : bankCode;
    }

    public String getBankName() {
        return bankName == null ? "" : bankName;
    }
}
