/*
 * Holds one page of search results as GoodsVoListBean items with a hasNext flag. getList returns a
 * new empty list instead of null, so a missing result reads the same as an empty page.
 */
package com.garberel.dianshang.data;

import com.example.baselibrary.base.BaseBean;
import com.garberel.dianshang.bean.GoodsVoListBean;

import java.util.ArrayList;
import java.util.List;

public class HomeSearchEndData extends BaseBean {

    public List<GoodsVoListBean> list;
    public boolean hasNext;

    public List<GoodsVoListBean> getList() {
        return list == null
                ? new ArrayList<>()
                : list;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    public void setList(List<GoodsVoListBean> list) {
        this.list = list;
    }

}
