/*
 * Holds three strings, called, time and duration, with no parsing; a field that was never set
 * returns null.
 */
package com.garberel.dianshang.bean;

import com.example.baselibrary.base.BaseBean;

public class TelephoneMotesthjlBean extends BaseBean {

    public String called;
    public String time;
    public String duration;

    public String getCalled() {
        return called;
    }

    public String getTime() {
        return time;
    }

    public String getDuration() {
        return duration;
    }

    public void setCalled(String called) {
        this.called = called;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }
}
