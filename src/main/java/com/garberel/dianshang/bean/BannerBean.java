/*
 * Holds one banner; a click reads redirectType to choose between a web page and a native route.
 */
package com.garberel.dianshang.bean;

import com.example.baselibrary.base.BaseBean;
import com.google.gson.annotations.SerializedName;

/**
 * One banner of the "me" page (MeFragmentData.bannerVos): its image and where a click goes
 * (redirectType 1: a web page, 2: a native route under /apps).
 */
public class BannerBean extends BaseBean {
    public String imageUrl;
    public int redirectType;
    public String redirectUrl;
    /**
     * Gson fills this field from the JSON key isNeedLogin, so the field and its getter keep the
     * plain name needLogin.
     */
    @SerializedName("isNeedLogin")
    public boolean needLogin;

    public String getImageUrl() {
        return imageUrl == null ? "" : imageUrl;
    }

    public int getRedirectType() {
        return redirectType;
    }

    public String getRedirectUrl() {
        return redirectUrl == null ? "" : redirectUrl;
    }

    public boolean isNeedLogin() {
        return needLogin;
    }
}
