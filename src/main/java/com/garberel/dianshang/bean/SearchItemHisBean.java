/*
 * Groups a title with a list of SearchStringBean entries; both getters replace null with an empty
 * value.
 */
package com.garberel.dianshang.bean;

import com.example.baselibrary.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class SearchItemHisBean extends BaseBean {

    public String title;
    public List<SearchStringBean> mList;

    /**
     * A null list gives a new empty ArrayList that is not kept, so adding to it leaves mList null.
     */
    public List<SearchStringBean> getList() {
        return mList == null ?new ArrayList<>() : mList;
    }

    public String getTitle() {
        return title == null ? "" :title;
    }

    public void setList(List<SearchStringBean> list) {
        mList = list;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
