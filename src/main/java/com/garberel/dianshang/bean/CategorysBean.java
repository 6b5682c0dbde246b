/*
 * Holds one category of the list as the server sends it, plus a highlight flag that only the list
 * sets.
 */
package com.garberel.dianshang.bean;

import com.example.baselibrary.base.BaseBean;

/**
 * One goods category of the category list; categoryType 2 is the coupon-goods category. selected
 * is the list's own highlight, not sent by the server.
 */
public class CategorysBean extends BaseBean {
    public String id;
    public String name;
    public String imgUrl;
    public int categoryType;
    /**
     * Set by the list when the user picks a category; never sent by the server.
     */
    public boolean selected;

    public String getId() {
        return id;
    }

    /**
     * Returns the raw value, which may be null; this class's getters do no null replacement.
     */
    public String getName() {
        return name;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getCategoryType() {
        return categoryType;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public String toString() {
        // Names only id, name and categoryType, leaving out the image and the highlight.
        return "CategorysBean{id='" + id + "', name='" + name + "', categoryType=" + categoryType + "}";
    }
}
