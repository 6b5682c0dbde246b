/*
 * Holds one page of a category listing: a coupon list, a goods list that Gson reads from the list
 * key, and a more-pages flag. It merges both lists into one for display.
 */
package com.garberel.dianshang.data;

import com.example.baselibrary.base.BaseBean;
import com.garberel.dianshang.bean.ClassCouponBean;
import com.garberel.dianshang.bean.GoodsVoListBean;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类商品数据
 */
public class ClassifyGoodsListData extends BaseBean {

    /**
     * 是否有下一页
     */
    public boolean hasNext;

    /**
     * 优惠券列表
     */
    public List<ClassCouponBean> couponList;

    /**
     * 商品列表
     */
    @SerializedName("list")
    public List<GoodsVoListBean> goodsVoList;

    public List<ClassCouponBean> getCouponList() {
        return null == couponList ? new ArrayList<>() : couponList;
    }

    /**
     * 优惠卷在前、商品在后的完整数据
     * @return 合并后的列表
     */
    public List<BaseBean> getData() {
        // Builds a new list on each call, with coupons first and then goods; e.g. 2 coupons and 5
        // goods give 7 items, with the coupons at indices 0 and 1. A null list adds nothing.
        List<BaseBean>mList = new ArrayList<>();
        mList.addAll(getCouponList());
        mList.addAll(getGoodsVoList());
        return mList;
    }

    public List<GoodsVoListBean> getGoodsVoList() {
        return null == goodsVoList ? new ArrayList<>() : goodsVoList;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public void setCouponList(List<ClassCouponBean> couponList) {
        this.couponList = couponList;
    }

    public void setGoodsVoList(List<GoodsVoListBean> goodsVoList) {
        this.goodsVoList = goodsVoList;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }
}
