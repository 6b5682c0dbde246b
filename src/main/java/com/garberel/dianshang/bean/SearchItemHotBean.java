/*
 * Holds a titled group of SearchHotStringBean entries; its getters replace a null title or list
 * with an empty value.
 */
package com.garberel.dianshang.bean;

import com.example.baselibrary.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索条目数据
 */
public class SearchItemHotBean extends BaseBean {

    /**
     * 标题
     */
    public String title;

    public List<SearchHotStringBean> mList;

    /**
     * A null mList yields a new empty list on each call, so items added to that result never reach
     * the bean; call setList to store a list.
     */
    public List<SearchHotStringBean> getList() {
        return null == mList ? new ArrayList<>() : mList;
    }

    public String getTitle() {
        return null == title ? "" : title;
    }

    public void setList(List<SearchHotStringBean> list) {
        mList = list;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
