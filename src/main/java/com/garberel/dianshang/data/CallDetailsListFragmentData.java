/*
 * Holds one page of RechargeCardBean items parsed from JSON, where the list arrives under the key
 * coupons, with a flag telling whether another page follows.
 */
package com.garberel.dianshang.data;

import com.example.baselibrary.base.BaseBean;
import com.garberel.dianshang.bean.RechargeCardBean;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CallDetailsListFragmentData extends BaseBean {

    @SerializedName("coupons")
    public List<RechargeCardBean> data;
    public boolean hasNext;

    public List<RechargeCardBean> getData() {
        // A missing list yields a new empty list that is not stored back, so anything added to it
        // is lost.
        return data == null ? new ArrayList<>() : data;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public void setData(List<RechargeCardBean> data) {
        this.data = data;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }
}
