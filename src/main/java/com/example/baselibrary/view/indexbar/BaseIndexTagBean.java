/*
 * Stores the group tag of an indexed row; the pinyin subclass fills it from the row's text.
 */
package com.example.baselibrary.view.indexbar;

import com.example.baselibrary.base.BaseBean;

/** A row of an indexed list: the tag (an initial letter or "#") of the group it belongs to. */
public abstract class BaseIndexTagBean extends BaseBean {
    /**
     * Null until set.
     */
    public String tag;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
