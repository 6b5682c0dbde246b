/*
 * Holds the page data behind a home banner: an untyped category value, a list of home page modes
 * each with its own item list, and a child category page made of banners and goods. Fields are
 * public and mutable. Only the mode list and the child page's goods list have getters that turn
 * null into an empty list, and those empty lists are new on each call and not stored back.
 */
package com.garberel.dianshang.ui.market.model;

import com.example.baselibrary.base.BaseBean;
import com.garberel.dianshang.bean.GoodsVoListBean;
import com.garberel.dianshang.bean.HomePageItemVoListBean;

import java.util.ArrayList;
import java.util.List;

public class HomeBannerSkipModel extends BaseBean {
    /**
     * categoryVo is an Object, so its contents are opaque here, and callers must check its runtime
     * type before use.
     */
    public Object categoryVo;
    public List<HomePageModeVoListBean> homePageModeVoList;
    /**
     * Bean is the nested type below, holding banners and goods. This field may be null, and
     * getCategoryChildPageVo returns it unchanged.
     */
    public Bean categoryChildPageVo;

    public Bean getCategoryChildPageVo() {
        return categoryChildPageVo;
    }

    public Object getCategoryVo() {
        return categoryVo;
    }

    public List<HomePageModeVoListBean> getHomePageModeVoList() {
        return homePageModeVoList == null ? new ArrayList<>() : homePageModeVoList;
    }

    public void setCategoryChildPageVo(Bean categoryChildPageVo) {
        this.categoryChildPageVo = categoryChildPageVo;
    }

    public void setCategoryVo(Object categoryVo) {
        this.categoryVo = categoryVo;
    }

    public void setHomePageModeVoList(List<HomePageModeVoListBean> homePageModeVoList) {
        this.homePageModeVoList = homePageModeVoList;
    }

    public static class Bean extends BaseBean {

        public List<BannerVoBean> bannerVoList;
        public List<GoodsVoListBean> goodsVoList;

        public List<BannerVoBean> getBannerVoList() {
            // Returns the field as is and may give null, unlike getGoodsVoList below.
            return bannerVoList;
        }

        public List<GoodsVoListBean> getGoodsVoList() {
            return goodsVoList == null ? new ArrayList<>() : goodsVoList;
        }

        public void setBannerVoList(List<BannerVoBean> bannerVoList) {
            this.bannerVoList = bannerVoList;
        }

        public void setGoodsVoList(List<GoodsVoListBean> goodsVoList) {
            this.goodsVoList = goodsVoList;
        }

        @Override
        public String toString() {
            return "Bean{" +
                    "bannerVoList=" + bannerVoList +
                    ", goodsVoList=" + goodsVoList +
                    '}';
        }

        /**
         * BannerVoBean extends nothing and does not override toString. In Bean's toString, each
         * entry therefore prints in Object's default class-name-and-hash form rather than showing
         * its fields.
         */
        public static class BannerVoBean {
            public String id;
            public String categoryId;
            public String imgUrl;

            public String getImgUrl() {
                return imgUrl;
            }

            public String getId() {
                return id;
            }

            public String getCategoryId() {
                return categoryId;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setCategoryId(String categoryId) {
                this.categoryId = categoryId;
            }
        }
    }

    public static class HomePageModeVoListBean extends BaseBean {

        public String homePageId;
        public List<HomePageItemVoListBean> homePageItemVoList;
        public String id;
        public String modeTitle;
        /**
         * modeType is a bare int whose meaning is not defined in this class, and it reads as 0
         * when unset.
         */
        public int modeType;

        public String getHomePageId() {
            return homePageId;
        }

        /**
         * Returns the stored list without a default, so it can be null.
         */
        public List<HomePageItemVoListBean> getHomePageItemVoList() {
            return homePageItemVoList;
        }

        public String getId() {
            return id;
        }

        public String getModeTitle() {
            return modeTitle;
        }

        public int getModeType() {
            return modeType;
        }

        public void setHomePageId(String homePageId) {
            this.homePageId = homePageId;
        }

        public void setHomePageItemVoList(List<HomePageItemVoListBean> homePageItemVoList) {
            this.homePageItemVoList = homePageItemVoList;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setModeTitle(String modeTitle) {
            this.modeTitle = modeTitle;
        }

        public void setModeType(int modeType) {
            this.modeType = modeType;
        }

    }

    /**
     * Builds the text from the three fields. String concatenation prints null fields as "null",
     * and the nested Bean contributes its own toString.
     */
    @Override
    public String toString() {
        return "HomeBannerSkipModel{" +
                "categoryVo=" + categoryVo +
                ", homePageModeVoList=" + homePageModeVoList +
                ", categoryChildPageVo=" + categoryChildPageVo +
                '}';
    }
}
