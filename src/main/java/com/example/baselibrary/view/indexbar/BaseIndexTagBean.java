package com.example.baselibrary.view.indexbar;

import com.example.baselibrary.base.BaseBean;

/**
 * An entry of an indexed list: its tag (such as a first letter) heads the group it belongs to.
 */
public class BaseIndexTagBean extends BaseBean {
    public String tag;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
