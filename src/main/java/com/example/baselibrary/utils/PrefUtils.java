/*
 * Keeps app settings and session values in one private SharedPreferences file named by
 * AppCache.getPackageName(), reached through the Application handed to init. init must run before
 * any other method, since every read and write goes through getSharedPreferences, which uses
 * sApplication. Each setter opens an editor, writes one key and commits at once. Each getter reads
 * one key with a fixed default. Stored user data is keyed by the current token value, so setToken
 * changes which entry getUserBean and setUserBean address.
 */
package com.example.baselibrary.utils;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.example.baselibrary.AppCache;

public class PrefUtils {

    /**
     * Besides naming its own entry, the value saved under this key becomes the key for the user
     * data read and written by getUserBean and setUserBean.
     */
    public static final String TOKEN = "token";
    public static final String TELEPHONE_ACCESS_TOKEN = "telephone_access_token";

    public static final String THE_FIRST = "the_first";

    public static final String SIG_IN_PROTOCOL = "sign_in_protocol";

    public static final String GUIDE_PAGE = "guide_page";

    public static final String GUIDE_PAGE2 = "guide_page2";

    public static final String USER_NAME = "user_name";

    /**
     * The stored key string has a capital I, so any code reading it directly must match that
     * spelling.
     */
    public static final String USER_ID = "user_Id";

    public static final String PRE_SAVE_NET_MODE = "save_net_mode";
    public static final String RECEIVE_NEW_MESSAGE_NOTIFICATIONS = "receive_new_message_notifications";
    public static final String SOUND = "sound";
    public static final String SHOCK = "shock";
    public static final String ACCOUNT_NUMBER = "accountNumber";
    public static final String START_IMG = "start_img";

    /**
     * Null until init is called; any accessor used before then throws NullPointerException.
     */
    public static Application sApplication;

    public static void init(Application application) {
        PrefUtils.sApplication = application;
    }

    /**
     * Looked up again on every call; MODE_PRIVATE limits the file to this app's own user id.
     */
    public static SharedPreferences getSharedPreferences() {
        return sApplication.getSharedPreferences(AppCache.getPackageName(), Context.MODE_PRIVATE);
    }

    /**
     * 设置是否是第一次登录
     */
    public static void setTheFirst(boolean flag) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putBoolean(THE_FIRST, flag);
        // commit writes to disk on the calling thread before returning, so these setters block
        // briefly.
        editor.commit();
    }

    /**
     * 获取是否是第一次登录
     */
    public static boolean isTheFirst() {
        // Defaults to true, so a fresh install with no stored key counts as first until
        // setTheFirst(false) is saved.
        return getSharedPreferences().getBoolean(THE_FIRST, true);
    }

    /**
     * 获取手机接受消息通知 设置
     */
    public static boolean isReceiveNewMessageNotifications() {
        // Defaults to true, so notifications count as on until switched off.
        return getSharedPreferences().getBoolean(RECEIVE_NEW_MESSAGE_NOTIFICATIONS, true);
    }

    /**
     * 保存手机接受消息通知 设置信息
     */
    public static void setreceiveNewMessageNotifications(boolean isReceiveNewMessageNotifications) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putBoolean(RECEIVE_NEW_MESSAGE_NOTIFICATIONS, isReceiveNewMessageNotifications);
        editor.commit();
    }

    /**
     * 拿到用户名
     */
    public static String getUserName() {
        // Returns "notLogin" when no name has been saved.
        return getSharedPreferences().getString(USER_NAME, "notLogin");
    }

    /**
     * 拿到用户Id
     */
    public static String getUserId() {
        return getSharedPreferences().getString(USER_ID, "");
    }

    /**
     * 保存用户名
     */
    public static void setUserName(String userName) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putString(USER_NAME, userName);
        editor.commit();
    }

    /**
     * 保存用户ID
     */
    public static void setUserId(String userId) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putString(USER_ID, userId);
        editor.commit();
    }

    /**
     * 拿到token
     */
    public static String getToken() {
        return getSharedPreferences().getString(TOKEN, "");
    }

    /**
     * 保存token
     */
    public static void setToken(String token) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putString(TOKEN, token);
        editor.commit();
    }

    /**
     * 拿到话费的token
     */
    public static String getTelephoneAccessTkoen() {
        return getSharedPreferences().getString(TELEPHONE_ACCESS_TOKEN, "");
    }

    /**
     * 保存话费的token
     */
    public static void setTelephoneAccessTkoen(String token) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putString(TELEPHONE_ACCESS_TOKEN, token);
        editor.commit();
    }

    /**
     * 拿到以token为键保存的用户数据
     */
    public static String getUserBean() {
        // Two lookups happen here: first the token is read, then its value is used as the key. For
        // example, with token "abc" this reads the entry "abc". Data saved under an earlier token
        // stays in the file but cannot be reached here once the token changes.
        return getSharedPreferences().getString(getToken(), "");
    }

    /**
     * 保存是否已经提示，未通过实名认证
     */
    public static void setShowVerifiedDialog(String userId, boolean isShow) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        // The key is the user id followed by "Verified", for example "42Verified", so each user
        // has a separate flag. A null userId gives the key "nullVerified" through Java string
        // concatenation.
        editor.putBoolean(userId + "Verified", isShow);
        editor.commit();
    }

    /**
     * 获取是否已经提示，未通过实名认证
     */
    public static boolean getShowVerifiedDialog(String userId) {
        // Defaults to true for any user without a stored flag.
        return getSharedPreferences().getBoolean(userId + "Verified", true);
    }

    /**
     * 以token为键保存用户数据
     */
    public static void setUserBean(String userBean) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        // Written under whatever token is current, so setToken must be called first for the data
        // to follow the new session.
        editor.putString(getToken(), userBean);
        editor.commit();
    }


    /**
     * The generic accessors share the file with the named keys, so passing a key equal to one of
     * the constants above overwrites that setting.
     */
    public static void putBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return getSharedPreferences().getBoolean(key, defValue);
    }

    public static void putInt(String key, int value) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putInt(key, value);
        editor.commit();
    }

    /**
     * SharedPreferences throws ClassCastException if the key was stored with a different type.
     */
    public static int getInt(String key, int defValue) {
        return getSharedPreferences().getInt(key, defValue);
    }

    public static void putString(String key, String value) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putString(key, value);
        editor.commit();
    }

    public static String getString(String key, String defValue) {
        return getSharedPreferences().getString(key, defValue);
    }

    public static void removeFromPrefs(String key) {
        SharedPreferences.Editor edit = getSharedPreferences().edit();
        // Removing a key that is not present leaves the file unchanged.
        edit.remove(key);
        edit.commit();
    }


    /**
     * 设置是否同意签署协议
     */
    public static void setSigInProtocol(boolean flag) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putBoolean(SIG_IN_PROTOCOL, flag);
        editor.commit();
    }

    /**
     * 获取是否同意签署协议
     */
    public static boolean isSigInProtocol() {
        // Defaults to true, so agreement is assumed unless false has been saved.
        return getSharedPreferences().getBoolean(SIG_IN_PROTOCOL, true);
    }

    /**
     * 设置引导页
     */
    public static void setGuidePage(boolean flag) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putBoolean(GUIDE_PAGE, flag);
        editor.commit();
    }

    /**
     * 获取引导页
     */
    public static boolean isGuidePage() {
        // Defaults to true until setGuidePage(false) is saved.
        return getSharedPreferences().getBoolean(GUIDE_PAGE, true);
    }

    /**
     * 设置引导页
     */
    public static void setGuidePage2(boolean flag) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putBoolean(GUIDE_PAGE2, flag);
        editor.commit();
    }

    /**
     * 获取引导页
     */
    public static boolean isGuidePage2() {
        return getSharedPreferences().getBoolean(GUIDE_PAGE2, true);
    }

    /**
     * 震动
     */
    public static void setShock(boolean flag) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putBoolean(SHOCK, flag);
        editor.commit();
    }

    /**
     * 震动
     */
    public static boolean isShock() {
        return getSharedPreferences().getBoolean(SHOCK, true);
    }

    /**
     * 声音
     */
    public static void setSound(boolean flag) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putBoolean(SOUND, flag);
        editor.commit();
    }

    /**
     * 声音
     */
    public static boolean isSound() {
        return getSharedPreferences().getBoolean(SOUND, true);
    }

    public static void setSaveNetMode(boolean isBlocks) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putBoolean(PRE_SAVE_NET_MODE, isBlocks);
        editor.commit();
    }

    public static boolean isSaveNetMode() {
        // Defaults to false, unlike the other flags here, which all default to true.
        return getSharedPreferences().getBoolean(PRE_SAVE_NET_MODE, false);
    }

    /**
     * 保存账号
     */
    public static void setAccountNumber(String accountNumber) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putString(ACCOUNT_NUMBER, accountNumber);
        editor.commit();
    }

    /**
     * 获取账号
     */
    public static String getAccountNumber() {
        // Empty string when no account has been saved.
        return getSharedPreferences().getString(ACCOUNT_NUMBER, "");
    }

    /**
     * 保存启动页图片
     */
    public static void setStartImg(String imageUrl) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putString(START_IMG, imageUrl);
        editor.commit();
    }

    /**
     * 获取启动页图片
     */
    public static String getStartImg() {
        // Empty string when no start image has been saved.
        return getSharedPreferences().getString(START_IMG, "");
    }

}
