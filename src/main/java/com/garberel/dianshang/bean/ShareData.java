/*
 * Holds a title, body text, image address and link address for sharing. Every getter returns an
 * empty string for a null field, so callers can pass the values on without null checks.
 */
package com.garberel.dianshang.bean;

import com.example.baselibrary.base.BaseBean;

public class ShareData extends BaseBean {

    public String title;
    public String content;
    public String imgUrl;
    public String linkUrl;

    public String getContent() {
        return content == null ? "" : content;
    }

    public String getImgUrl() {
        return imgUrl == null ? "" : imgUrl;
    }

    public String getLinkUrl() {
        return linkUrl == null ? "" : linkUrl;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
