/*
 * Carries what one page wants shared as a plain Serializable bean with getters and setters, so it
 * can travel in a fragment's arguments. Every field is null or 0 until its setter runs.
 */
package com.example.mysharelibrary;

import java.io.Serializable;

/**
 * What a page asks to share: a link (url) with its title, text and icon, the page it comes from
 * (pageCode) and the kind of share the page asks for (type).
 */
public class ShareBean implements Serializable {
    private int type;
    private String pageCode;
    private String title;
    private String content;
    private String imageUrl;
    /**
     * The link the copy row puts on the clipboard; when it is null, that row only closes the
     * sheet.
     */
    private String url;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPageCode() {
        return pageCode;
    }

    public void setPageCode(String pageCode) {
        this.pageCode = pageCode;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
