/*
 * Holds one hot search keyword with a sort value and a target type and value; only getTargetVal
 * replaces null with an empty string, so getKeyWords may return null.
 */
package com.garberel.dianshang.bean;

import com.example.baselibrary.base.BaseBean;

public class SearchHotStringBean extends BaseBean {
    public String keyWords;
    /**
     * The sort number is only stored; no code here orders beans by it.
     */
    public int sort;
    public int targetType;
    public String targetVal;

    public String getKeyWords() {
        return keyWords;
    }

    public int getSort() {
        return sort;
    }

    public int getTargetType() {
        return targetType;
    }

    public String getTargetVal() {
        return targetVal == null ? "" : targetVal;
    }

    public void setKeyWords(String keyWords) {
        this.keyWords = keyWords;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setTargetType(int targetType) {
        this.targetType = targetType;
    }

    public void setTargetVal(String targetVal) {
        this.targetVal = targetVal;
    }
}
