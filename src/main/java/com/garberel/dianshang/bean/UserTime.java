package com.garberel.dianshang.bean;

import com.example.baselibrary.base.BaseBean;

import unnamed.PrimaryKey;
import unnamed.Entity;
import unnamed.NonNull;

/**
 * 用户时间记录
 */
@Entity
public class UserTime extends BaseBean {

    /**
     * 时间
     */
    public String time;

    @PrimaryKey(autoGenerate = true)
    @NonNull
    public long userId;

    public String getTime() {
        // Null time reads as an empty string.
        return null==time?"":time;
    }

    public long getUserId() {
        return userId;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

}
