/*
 * Holds a secondary page's banners and goods as two public lists with plain getters and setters.
 * Neither getter replaces null, so both lists can come back null.
 */
package com.garberel.dianshang.ui.market.model;

import com.example.baselibrary.base.BaseBean;
import com.garberel.dianshang.bean.GoodsVoListBean;

import java.util.List;

public class HomeSecondSkipModel extends BaseBean {

    public List<BannerVoListBean> bannerVoList;
    public List<GoodsVoListBean> goodsVoList;

    public List<BannerVoListBean> getBannerVoList() {
        return bannerVoList;
    }

    public List<GoodsVoListBean> getGoodsVoList() {
        // Unlike HomeBannerSkipModel.Bean.getGoodsVoList, this gives null rather than an empty
        // list when unset.
        return goodsVoList;
    }

    public void setBannerVoList(List<BannerVoListBean> bannerVoList) {
        this.bannerVoList = bannerVoList;
    }

    public void setGoodsVoList(List<GoodsVoListBean> goodsVoList) {
        this.goodsVoList = goodsVoList;
    }

    /**
     * A banner entry with String ids, separate from the same-named nested type in
     * HomeGoodListModel whose ids are int.
     */
    public static class BannerVoListBean extends BaseBean {
        public String categoryId;
        public String id;
        public String imgUrl;

        public String getCategoryId() {
            return categoryId;
        }

        public String getId() {
            return id;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }
    }
}
