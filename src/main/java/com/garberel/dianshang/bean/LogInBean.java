/*
 * Holds the result of a login: access token, user id and name, whether the user is newly
 * registered, a registration hint and whether to show a popup. String getters map null to "", so
 * an absent token reads as an empty string rather than null.
 */
package com.garberel.dianshang.bean;

import com.example.baselibrary.base.BaseBean;

/**
 * 登录 实体
 */
public class LogInBean extends BaseBean {
    /**
     * 票证
     */
    public String accessToken;
    public String userId;
    /**
     * 姓名
     */
    public String userName;
    /**
     * 是否新注册用户
     */
    public boolean isRegister;
    /**
     * 注册提示
     */
    public String taskDesc;
    /**
     * 是否弹框
     */
    public boolean isPop;

    public String getAccessToken() {
        return accessToken == null ? "" : accessToken;
    }

    public String getTaskDesc() {
        return taskDesc == null ? "" : taskDesc;
    }

    public String getUserId() {
        return userId == null ? "" : userId;
    }

    public String getUserName() {
        return userName == null ? "" : userName;
    }

    /**
     * isPop and isRegister are primitives, so both read false until a setter or direct assignment
     * changes them.
     */
    public boolean isPop() {
        return isPop;
    }
    public boolean isRegister() {
        return isRegister;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setPop(boolean pop) {
        isPop = pop;
    }

    public void setRegister(boolean register) {
        isRegister = register;
    }

    public void setTaskDesc(String taskDesc) {
        this.taskDesc = taskDesc;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
