/*
 * Reads the JSON array models into the field data, a list of HomeMallModelBean, and returns a new
 * empty list when that key is absent.
 */
package com.garberel.dianshang.data;

import com.example.baselibrary.base.BaseBean;
import com.garberel.dianshang.bean.HomeMallModelBean;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class HomeMallData extends BaseBean {

    @SerializedName("models")
    public List<HomeMallModelBean> data;

    public List<HomeMallModelBean> getData() {
        return data == null
                ? new ArrayList<>()
                : data;
    }

    public void setData(List<HomeMallModelBean> data) {
        this.data = data;
    }

    /**
     * Prints the raw field, so a missing list shows as null even though getData would return an
     * empty one.
     */
    @Override
    public String toString() {
        return "HomeMallData{" +
                "data=" + data +
                '}';
    }
}
