/*
 * Holds one message: id, title, content, status, time and a second date string. Gson reads the
 * JSON key addTime into time. String getters return "" for null, and status reads 0 until set.
 */
package com.garberel.dianshang.bean;

import com.example.baselibrary.base.BaseBean;
import com.google.gson.annotations.SerializedName;

public class MessageListBean extends BaseBean {
    public String content;
    public String id;
    public int status;
    @SerializedName("addTime")
    public String time;
    public String title;
    /**
     * dateFormateMmDd is a separate field with its own getter and is not derived from time here.
     */
    public String dateFormateMmDd;

    public String getContent() {
        return content == null ? "" : content;
    }

    public String getDateFormateMmDd() {
        return dateFormateMmDd == null ? "" : dateFormateMmDd;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    /**
     * Returns status as stored; no status values are interpreted in this class.
     */
    public int getStatus() {
        return status;
    }

    public String getTime() {
        return time == null ? "" : time;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDateFormateMmDd(String dateFormateMmDd) {
        this.dateFormateMmDd = dateFormateMmDd;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
