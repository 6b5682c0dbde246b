/*
 * Reads the JSON array orderList into data, a list of OrderBean, next to a hasNext paging flag.
 * getData returns a new empty list when the array is missing, so callers can loop over it without
 * a null check.
 */
package com.garberel.dianshang.data;

import com.example.baselibrary.base.BaseBean;
import com.garberel.dianshang.bean.OrderBean;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class OrderListData extends BaseBean {

    @SerializedName("orderList")
    public List<OrderBean> data;
    public boolean hasNext;

    public List<OrderBean> getData() {
        return data == null
                ? new ArrayList<>()
                : data;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public void setData(List<OrderBean> data) {
        this.data = data;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

}
