/*
 * Models a product spec group for the product list screen: a group id, a name and the list of
 * values the user can pick. Each value carries two flags, isSelected and isNotSelected, plus a
 * position. All three start at their Java defaults (false, false, 0) because the constructor sets
 * only the id and text. Nothing here ties the two flags together.
 */
package com.garberel.dianshang.ui.market.model;

import com.example.baselibrary.base.BaseBean;

import java.util.List;

public class ListProductSpecModel extends BaseBean {public String pId;
    public String pName;
    public List<PvValueBean> pValue;

    public ListProductSpecModel(String pId, String pName,List<PvValueBean> pValue){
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

    public static class PvValueBean extends BaseBean {
        public String pvId;
        public String pvValue;
        public boolean isSelected;
        /**
         * isNotSelected is independent of isSelected. Setting one never clears the other, so both
         * can be true, or both false, at the same time.
         */
        public boolean isNotSelected;
        /**
         * Stays 0 until a caller assigns this public field directly.
         */
        public int position;

        public PvValueBean(String pvId,String pvValue) {
            this.pvId = pvId;
            this.pvValue=pvValue;
        }
        public String getPvId() {
            return pvId;
        }

        public String getPvValue() {
            return pvValue;
        }

        public boolean isNotSelected() {
            return isNotSelected;
        }

        public boolean isSelected() {
            return isSelected;
        }


        public void setNotSelected(boolean notSelected) {
            isNotSelected = notSelected;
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
