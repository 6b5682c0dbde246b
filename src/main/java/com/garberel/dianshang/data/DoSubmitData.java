/*
 * Holds the result of a submit request as two lists read from the JSON keys failJoinList and
 * succJoinList: plain strings for entries that failed and SuccJoinBean id pairs for entries that
 * succeeded. Both list getters replace a missing list with a new empty one.
 */
package com.garberel.dianshang.data;

import com.example.baselibrary.base.BaseBean;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class DoSubmitData extends BaseBean {

    @SerializedName("failJoinList")
    public List<String> failJoin;

    @SerializedName("succJoinList")
    public List<SuccJoinBean> succJoin;

    /**
     * When the key was absent, this returns a fresh empty list so callers can loop without a null
     * check, but items added to that list are not stored in the field.
     */
    public List<String> getFailJoin() {
        return failJoin == null
                ? new ArrayList<>()
                : failJoin;
    }

    public List<SuccJoinBean> getSuccJoin() {
        return succJoin == null
                ? new ArrayList<>()
                : succJoin;
    }

    public void setFailJoin(List<String> failJoin) {
        this.failJoin = failJoin;
    }

    public void setSuccJoin(List<SuccJoinBean> succJoin) {
        this.succJoin = succJoin;
    }

    /**
     * Each success entry carries two string ids; unlike the outer getters, these getters return
     * null when the JSON left a value out.
     */
    public static class SuccJoinBean extends BaseBean {

        public String lrdId;
        public String periodsId;

        public String getLrdId() {
            return lrdId;
        }

        public String getPeriodsId() {
            return periodsId;
        }

        public void setLrdId(String lrdId) {
            this.lrdId = lrdId;
        }

        public void setPeriodsId(String periodsId) {
            this.periodsId = periodsId;
        }
    }

}
