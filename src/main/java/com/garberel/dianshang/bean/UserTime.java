package com.garberel.dianshang.bean;

import com.example.baselibrary.base.BaseBean;


/**
 * 用户时间记录
 */
@androidx.room.Entity
public class UserTime extends BaseBean {

    /**
     * 时间
     */
    public String time;

    /**
     * With autoGenerate, Room treats a userId of 0 as unset on insert and assigns the next key.
     */
    @androidx.room.PrimaryKey(autoGenerate = true)
    @androidx.annotation.NonNull
    public long userId;

    public String getTime() {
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
