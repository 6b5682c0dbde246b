/*
 * Holds one spec group for the order-confirmation list. It keeps a group id, a group name and a
 * list of option values, and each value carries its own id, text and a selected flag. Both classes
 * extend BaseBean and expose public fields alongside their getters and setters, so callers may use
 * either. The group stores the list reference it is given, so later changes to that list show
 * through getPvValue.
 */
package com.garberel.dianshang.ui.market.model;

import com.example.baselibrary.base.BaseBean;

import java.util.List;

public class ListConfirmSpecModel extends BaseBean {public String pId;
    public String pName;
    public List<PvValueBean> pValue;

    public ListConfirmSpecModel(String pId, String pName,List<PvValueBean> pValue){
        this.pId = pId;
        this.pName=pName;
        this.pValue=pValue;
    }

    public List<PvValueBean> getPvValue() {
        return pValue;
    }

    public String getpId() {
        return pId;
    }

    public String getpName() {
        return pName;
    }

    public void setPvValue(List<PvValueBean> pValue) {
        this.pValue = pValue;
    }

    public void setpId(String pId) {
        this.pId = pId;
    }

    public void setpName(String pName) {
        this.pName = pName;
    }

    /**
     * Each option value in the group. isSelected starts false, the Java default, and changes only
     * through setSelected or by writing the public field.
     */
    public static class PvValueBean extends BaseBean {
        public String pvId;
        public String pvValue;
        public boolean isSelected;

        public PvValueBean(String pvId,String pName,String pvValue) {
            this.pvId = pvId;
            this.pvValue=pvValue;
        }
        public String getPvId() {
            return pvId;
        }

        public String getPvValue() {
            return pvValue;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setPvId(String pvId) {
            this.pvId = pvId;
        }

        public void setPvValue(String pvValue) {
            this.pvValue = pvValue;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

    }
}
