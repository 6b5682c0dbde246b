/*
 * Holds one step of a parcel's track.
 */
package com.garberel.dianshang.bean;

import com.example.baselibrary.base.BaseBean;

/**
 * One step of a parcel's track in ViewLogisticsBean.Traces: when it happened and where.
 */
public class TracesBean extends BaseBean {
    /**
     * The capitalised field names are the JSON keys Gson maps by field name, so renaming a field
     * would leave it empty.
     */
    public String AcceptStation;//轨迹描述
    public String AcceptTime;//轨迹时间
    public String Remark;

    public String getAcceptStation() {
        return AcceptStation == null ? "" : AcceptStation;
    }

    public String getAcceptTime() {
        return AcceptTime == null ? "" : AcceptTime;
    }

    /**
     * Returns "" when no remark was sent.
     */
    public String getRemark() {
        return Remark == null ? "" : Remark;
    }
}
