/*
 * Gathers the optional lists that a home module response may carry: coupons, two banner lists, two
 * GoodsVoListBean lists and GoodsAreaBean goods, plus a hasNext paging flag. Each getter turns a
 * missing list into an empty one. Two merge methods build flat copies, so a caller gets one list
 * whether the payload filled one field, the other, or both.
 */
package com.garberel.dianshang.data;

import com.example.baselibrary.base.BaseBean;
import com.garberel.dianshang.bean.ClassCouponBean;
import com.garberel.dianshang.bean.GoodsAreaBean;
import com.garberel.dianshang.bean.GoodsListBanner;
import com.garberel.dianshang.bean.GoodsVoListBean;

import java.util.ArrayList;
import java.util.List;

public class HomeModuleLisData extends BaseBean {

    // 分类优惠券
    public List<ClassCouponBean> couponList;

    // 轮播图
    public List<GoodsListBanner> bannerList;

    public List<GoodsVoListBean> list;

    // 轮播图
    public List<GoodsListBanner> bannerVoList;

    public List<GoodsVoListBean> goodsVoList;

    public List<GoodsAreaBean> goods;

    public boolean hasNext;

    public List<GoodsListBanner> getBannerList() {
        return bannerList == null
                ? new ArrayList<>()
                : bannerList;
    }

    /**
     * Copies bannerList first and then bannerVoList into a new list. With two banners in
     * bannerList and one in bannerVoList, the result holds three in that order. Changes to the
     * result do not reach either field.
     */
    public List<GoodsListBanner> getBannerLists() {
        List<GoodsListBanner> lists = new ArrayList<>();
        lists.addAll(getBannerList());
        lists.addAll(getBannerVoList());
        return lists;
    }

    public List<GoodsListBanner> getBannerVoList() {
        return bannerVoList == null
                ? new ArrayList<>()
                : bannerVoList;
    }

    public List<ClassCouponBean> getCouponList() {
        return couponList == null
                ? new ArrayList<>()
                : couponList;
    }

    /**
     * Joins four element types in a fixed order: coupons, goodsVoList, list, then goods, so
     * coupons come first by position. Each of those bean types must be a BaseBean subtype for
     * these addAll calls to compile. A new list is built on every call.
     */
    public List<BaseBean> getData() {
        List<BaseBean> data = new ArrayList<>();
        data.addAll(getCouponList());
        data.addAll(getGoodsVoList());
        data.addAll(getList());
        data.addAll(getGoods());
        return data;
    }

    public List<GoodsAreaBean> getGoods() {
        return goods == null
                ? new ArrayList<>()
                : goods;
    }

    public List<GoodsVoListBean> getGoodsVoList() {
        return goodsVoList == null
                ? new ArrayList<>()
                : goodsVoList;
    }

    public List<GoodsVoListBean> getList() {
        return list == null
                ? new ArrayList<>()
                : list;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public void setBannerList(List<GoodsListBanner> bannerList) {
        this.bannerList = bannerList;
    }

    public void setBannerVoList(List<GoodsListBanner> bannerVoList) {
        this.bannerVoList = bannerVoList;
    }

    public void setCouponList(List<ClassCouponBean> couponList) {
        this.couponList = couponList;
    }

    public void setGoods(List<GoodsAreaBean> goods) {
        this.goods = goods;
    }

    public void setGoodsVoList(List<GoodsVoListBean> goodsVoList) {
        this.goodsVoList = goodsVoList;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    public void setList(List<GoodsVoListBean> list) {
        this.list = list;
    }

}
