/*
 * Carries one coupon category and a list of categories, both CategorysBean, with plain getters and
 * setters plus a toString for logging.
 */
package com.garberel.dianshang.ui.fragment.classify;

import com.example.baselibrary.base.BaseBean;
import com.garberel.dianshang.bean.CategorysBean;

import java.util.ArrayList;
import java.util.List;

public class ClassifyModel extends BaseBean {

    public CategorysBean couponCategory;
    public List<CategorysBean> categoryList;

    /**
     * Never returns null: an unset list yields a new empty ArrayList that is not stored, so
     * anything added to the returned list is lost.
     */
    public List<CategorysBean> getCategoryList() {
        if (categoryList == null) {
            return new ArrayList<>();
        }
        return categoryList;
    }

    public CategorysBean getCouponCategory() {
        return couponCategory;
    }

    public void setCategoryList(List<CategorysBean> categoryList) {
        this.categoryList = categoryList;
    }

    public void setCouponCategory(CategorysBean couponCategory) {
        this.couponCategory = couponCategory;
    }

    @Override
    public String toString() {
        return "ClassifyModel{" +
                "couponCategory=" + couponCategory +
                ", categoryList=" + categoryList +
                '}';
    }
}
