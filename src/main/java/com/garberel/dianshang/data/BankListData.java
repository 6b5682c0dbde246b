/*
 * Holds one page of the user's bank cards, which Gson reads from the bankcards key, and a flag for
 * whether more pages follow.
 */
package com.garberel.dianshang.data;

import com.example.baselibrary.base.BaseBean;
import com.garberel.dianshang.bean.BankBean;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * 银行卡列表数据
 */
public class BankListData extends BaseBean {
    /**
     * 我的银行卡集合
     */
    @SerializedName("bankcards")
    public List<BankBean> data;
    /**
     * 是否有下一页
     */
    public boolean hasNext;

    /**
     * A null list gives a new empty list on each call, so anything added to it is lost.
     */
    public List<BankBean> getData() {
        return null == data ? new ArrayList<>() : data;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public void setData(List<BankBean> data) {
        this.data = data;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }
}
