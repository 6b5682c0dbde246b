/*
 * Holds one upgrade offer as the server sends it.
 */
package com.garberel.dianshang.bean;

import com.example.baselibrary.base.BaseBean;

/**
 * A newer version of the app that the server offers.
 */
public class AppUpgradeBean extends BaseBean {
    public String versionName;
    /**
     * Has no getter, so callers read the field directly.
     */
    public int versionCode;
    public String description;
    public String appUrl;
    /**
     * When true, the offer is marked as one the user may not skip.
     */
    public boolean isForce;

    public String getVersionName() {
        return versionName == null ? "" : versionName;
    }

    public String getDescription() {
        return description == null ? "" : description;
    }

    public String getAppUrl() {
        return appUrl == null ? "" : appUrl;
    }

    public boolean isForce() {
        return isForce;
    }
}
