/*
 * Has the same paging shape as RewardData but holds TabGoodsBean items: the JSON array goods fills
 * data, and hasNext tells whether more pages exist. getData returns a new empty list rather than
 * null when goods is missing.
 */
package com.garberel.dianshang.data;

import com.example.baselibrary.base.BaseBean;
import com.garberel.dianshang.bean.TabGoodsBean;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TabGoodsData extends BaseBean {

    @SerializedName("goods")
    public List<TabGoodsBean> data;
    public boolean hasNext;

    public List<TabGoodsBean> getData() {
        return data == null
                ? new ArrayList<>()
                : data;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public void setData(List<TabGoodsBean> data) {
        this.data = data;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

}
