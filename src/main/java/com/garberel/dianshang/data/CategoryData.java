/*
 * Wraps the category list, giving an empty list in place of null and printing the list in
 * toString.
 */
package com.garberel.dianshang.data;

import com.example.baselibrary.base.BaseBean;
import com.garberel.dianshang.bean.CategorysBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类数据
 */
public class CategoryData extends BaseBean {

    public List<CategorysBean> categorys;

    public List<CategorysBean> getCategorys() {
        return null == categorys ? new ArrayList<>() : categorys;
    }

    public void setCategorys(List<CategorysBean> categorys) {
        this.categorys = categorys;
    }

    @Override
    public String toString() {
        // Prints the raw field, so an unset list shows as null rather than as [].
        return "CategoryData{" +
                "categorys=" + categorys +
                '}';
    }
}
