/*
 * Holds one page of wallet data: the balance as a string, whether another page follows, and the
 * capital records.
 */
package com.garberel.dianshang.data;

import com.example.baselibrary.base.BaseBean;
import com.garberel.dianshang.bean.BalanceListBean;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * 钱包数据
 */
public class BalanceData extends BaseBean {
    /**
     * 钱包余额
     */
    public String balance;

    /**
     * 是否有下一页
     */
    public boolean hasNext;

    /**
     * 资金记录列表
     * "capitalRecordList": []
     */
    @SerializedName("capitalRecordList")
    public List<BalanceListBean>data;

    public String getBalance() {
        return null == balance ? "" : balance;
    }

    /**
     * Gson fills the records from the JSON key capitalRecordList through the annotation on data. A
     * null field yields a new empty list on each call, so changes to that list are not kept.
     */
    public List<BalanceListBean>getData() {
        return null == data ? new ArrayList<>() : data;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setData(List<BalanceListBean> data) {
        this.data = data;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }
}
