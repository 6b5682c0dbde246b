/*
 * Holds process-wide app state in static fields: identifiers, channel, the application Context,
 * foreground flags and the signed-in user's id, name and token. The user id, name and token
 * getters return the in-memory field, or read PrefUtils when that field is null. Their setters
 * write both the field and PrefUtils. Most other string getters return "" in place of null.
 * getPackageName needs setContext to have run first.
 */
package com.example.baselibrary;

import android.content.Context;

import com.example.baselibrary.utils.PrefUtils;

/***
 * 缓存
 */
public class AppCache {

    //apikey
    public static String appKey = "YOUR_APP_KEY";
    public static String apkName = "sampleapp.apk";


    public static String channel = "s";//渠道
    public static String userId;
    public static String appName = "shopapp";
    public static String headId = "";//设备号
    public static String packageName = "";//包名
    public static String platform = "shopapp";
    public static String userName;
    public final static  String WX_APPID="YOUR_WX_APP_ID";
    public final static  String QQ_APPID="YOUR_QQ_APP_ID";
    //app是否处于后台
    public static boolean isBackstage = false;
    public static boolean isFront = false;
    /**
     * Set through setContext; getPackageName dereferences it.
     */
    public static Context context;
    public static String accessToken;//登录Token

    public static String getApkName() {
        return apkName == null ? "" : apkName;
    }

    //提供包名
    public static String getPackageName() {
        // Takes the name from the Context, not from the packageName field, so setPackageName does
        // not change this result.
        return getContext().getPackageName() == null ? "" : getContext().getPackageName();
    }

    public static void setPackageName(String packageName) {
       AppCache.packageName = packageName;
    }

    public static void setApkName(String apkName) {
        AppCache.apkName = apkName;
    }

    public static void setPlatform(String platform) {
        AppCache.platform = platform;
    }

    public static String getAppName() {
        return appName == null ? "" : appName;
    }

    public static void setAppName(String appName) {
        AppCache.appName = appName;
    }

    public static String getHeadId() {
        return headId == null ? "" : headId;
    }

    public static void setHeadId(String headId) {
        AppCache.headId = headId;
    }

    public static String getPlatform() {
        return platform == null ? "" : platform;
    }

    public static String getAppKey() {
        return appKey == null ? "" : appKey;
    }

    public static void setAppKey(String appKey) {
        AppCache.appKey = appKey;
    }

    public static String getChannel() {
        return channel == null ? "" : channel;
    }

    public static void setChannel(String channel) {
        AppCache.channel = channel;
    }

    public static String getUserId() {
        // Memory first, then PrefUtils. An empty string in memory is returned as is, since only
        // null triggers the fallback.
        return userId == null ? PrefUtils.getUserId() : userId;
    }

    public static void setUserId(String userId) {
        AppCache.userId = userId;
        // Also written to PrefUtils, so getUserId can recover it once the static field is null
        // again.
        PrefUtils.setUserId(userId);
    }

    public static Context getContext() {
        return context;
    }

    public static void setContext(Context context) {
        AppCache.context = context;
    }

    public static boolean isBackstage() {
        return isBackstage;
    }

    public static void setIsBackstage(boolean isBackstage) {
        AppCache.isBackstage = isBackstage;
    }

    public static boolean isFront() {
        return isFront;
    }

    public static void setIsFront(boolean isFront) {
        AppCache.isFront = isFront;
    }

    public static String getUserName() {
        return userName == null ? PrefUtils.getUserName() : userName;
    }

    public static String getWxAppid(){
       return  WX_APPID;
    }
    public static String getQqAppid(){
        return  QQ_APPID;
    }

    public static void setUserName(String userName) {
        AppCache.userName = userName;
        // Mirrors setUserId: field and PrefUtils are written together.
        PrefUtils.setUserName(userName);
    }

    public static boolean isLogin() {
        // Logged in means a non-empty token from memory or PrefUtils. getAccessToken is called
        // twice, and each call may read PrefUtils.
        return getAccessToken() != null && !getAccessToken().isEmpty();
    }

    public static String getAccessToken() {
        return accessToken == null ? PrefUtils.getToken() : accessToken;
    }

    public static void setAccessToken(String token) {
        accessToken = token;
        // Setting null leaves the field null, so the next getAccessToken reads PrefUtils.
        PrefUtils.setToken(accessToken);
    }
}
