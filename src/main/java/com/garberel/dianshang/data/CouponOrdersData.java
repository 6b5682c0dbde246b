/*
 * Holds one page of coupon orders, which Gson reads from the orderList key, and whether more pages
 * follow.
 */
package com.garberel.dianshang.data;

import com.example.baselibrary.base.BaseBean;
import com.garberel.dianshang.bean.CouponOrdersListBean;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠卷订单
 */
public class CouponOrdersData extends BaseBean {
    public boolean hasNext;
    @SerializedName("orderList")
    public List<CouponOrdersListBean> data;

    /**
     * A null list yields a new empty list on each call, so the result is not stored back.
     */
    public List<CouponOrdersListBean> getData() {
        return null==data?new ArrayList<>():data;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public void setData(List<CouponOrdersListBean> data) {
        this.data = data;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }
}
