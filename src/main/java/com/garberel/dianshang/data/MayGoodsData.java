/*
 * Reads two JSON arrays into fields with different names: goodsVos fills goodsVoList and
 * categoryVos fills mCategorysBeanList, next to a hasNext paging flag. Both list getters return a
 * new empty list when their array was absent, and neither getter stores that list back into its
 * field.
 */
package com.garberel.dianshang.data;

import com.example.baselibrary.base.BaseBean;
import com.garberel.dianshang.bean.CategorysBean;
import com.garberel.dianshang.bean.GoodsVoListBean;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class MayGoodsData extends BaseBean {

    @SerializedName("goodsVos")
    public List<GoodsVoListBean> goodsVoList;

    @SerializedName("categoryVos")
    public List<CategorysBean> mCategorysBeanList;

    public boolean hasNext;

    /**
     * The getter and setter drop the m prefix of the field, but the payload key bound to it is
     * still categoryVos.
     */
    public List<CategorysBean> getCategorysBeanList() {
        return mCategorysBeanList == null
                ? new ArrayList<>()
                : mCategorysBeanList;
    }

    public List<GoodsVoListBean> getGoodsVoList() {
        return goodsVoList == null
                ? new ArrayList<>()
                : goodsVoList;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public void setCategorysBeanList(List<CategorysBean> mCategorysBeanList) {
        this.mCategorysBeanList = mCategorysBeanList;
    }

    public void setGoodsVoList(List<GoodsVoListBean> goodsVoList) {
        this.goodsVoList = goodsVoList;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

}
