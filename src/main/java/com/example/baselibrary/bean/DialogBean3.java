/*
 * Carries, as public fields with getters, what a pop-up shows; being Serializable through
 * BaseBean, every field travels in the extra.
 */
package com.example.baselibrary.bean;

import com.example.baselibrary.base.BaseBean;

/**
 * What the pop-up NewUserDialog3Activity shows, handed to it as its "data" extra: the text, the
 * button's title and where it leads, and whether it can be closed.
 */
public class DialogBean3 extends BaseBean {
    public String content;
    public String btnTitle;
    public String redirectLocation;
    /**
     * Read through isIsNeedLogin.
     */
    public boolean isNeedLogin;
    /** 0: no close button. */
    public int isClose;

    public String getContent() {
        return content;
    }

    public String getBtnTitle() {
        return btnTitle;
    }

    public String getRedirectLocation() {
        return redirectLocation;
    }

    public boolean isIsNeedLogin() {
        return isNeedLogin;
    }

    public int getIsClose() {
        return isClose;
    }
}
