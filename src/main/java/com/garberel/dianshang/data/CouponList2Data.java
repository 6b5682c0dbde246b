/*
 * Holds one page of coupons, which Gson reads from the list key, and whether more pages follow.
 */
package com.garberel.dianshang.data;

import com.example.baselibrary.base.BaseBean;
import com.garberel.dianshang.bean.CouponBean;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠卷列表2  --全为优惠卷类型
 */
public class CouponList2Data extends BaseBean {

    public boolean hasNext;

    @SerializedName("list")
    public List<CouponBean> data;

    /**
     * A null list yields a new empty list on each call, so edits to it are not kept.
     */
    public List<CouponBean> getData() {
        return null == data ? new ArrayList<>() : data;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public void setData(List<CouponBean> data) {
        this.data = data;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }
}
