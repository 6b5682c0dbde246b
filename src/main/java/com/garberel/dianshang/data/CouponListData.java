/*
 * Holds one coupon page with claimed coupons, claimable coupons, a total string and a more-pages
 * flag, and merges both lists.
 */
package com.garberel.dianshang.data;

import com.example.baselibrary.base.BaseBean;
import com.garberel.dianshang.bean.CouponBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠卷列表
 */
public class CouponListData extends BaseBean {

    public boolean hasNext;

    /**
     * 已领取集合
     */
    public List<CouponBean> coupons;
    public String total;

    /**
     * 可领取优惠券
     * "list":[]
     */
    public List<CouponBean> list;

    /**
     * 已领取优惠券
     * @return 集合
     */
    public List<CouponBean> getCoupons() {
        return null == coupons ? new ArrayList<>() : coupons;
    }

    /**
     * Makes a new list on each call, with claimed coupons first and then claimable ones: 2 claimed
     * and 3 claimable give 5 items, with the claimed ones at indices 0 and 1. A null list adds
     * nothing.
     */
    public List<CouponBean> getData() {
        List<CouponBean> mList = new ArrayList<>();
        mList.addAll(getCoupons());
        mList.addAll(getList());
        return mList;
    }

    public List<CouponBean> getList() {
        return null == list ? new ArrayList<>() : list;
    }

    /**
     * total is kept as a string, with null read as empty.
     */
    public String getTotal() {
        return null == total ? "" : total;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public void setCoupons(List<CouponBean> coupons) {
        this.coupons = coupons;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    public void setList(List<CouponBean> list) {
        this.list = list;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
