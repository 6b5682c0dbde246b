/*
 * Keeps device facts in static fields and builds two kinds of JSON from them. The setters fill the
 * fields once. getHttpHeads merges them with AppCache's session values into a header object.
 * insert copies an event, stamps it with the time and user, and writes it to the log. Every field
 * starts as an empty string (the screen sizes as 0), so a header built before the setters run
 * carries blanks.
 */
package com.example.baselibrary;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The device's facts that go with every request (the systemData header) and the user's tracked
 * events.
 */
public class InsertHelp {
    public static final String TAG = "InsertHelp";
    private static String deviceId = "";
    private static String appVersion = "";
    private static String osVersion = "";
    private static String mfrs = "";
    private static String model = "";
    private static String imei = "";
    private static String mac = "";
    private static String appChannel = "";
    private static String latitude = "";
    private static String longitude = "";
    private static int screenWidth;
    private static int screenHeight;

    /** The systemData header: who and what is asking, with the signed-in user's token. */
    public static String getHttpHeads(Context context) {
        // LinkedHashMap keeps keys in the order they are put, so Gson writes them in that order.
        // The timestamp is read on each call, so two headers built in turn differ.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("reqId", AppCache.getHeadId());
        map.put("appKey", AppCache.getAppKey());
        map.put("appVersion", appVersion);
        map.put("osType", "android");
        map.put("osVersion", osVersion);
        // The header's deviceType carries the model field; mfrs has no key of its own.
        map.put("deviceType", model);
        map.put("deviceId", deviceId);
        map.put("timestamp", String.valueOf(System.currentTimeMillis()));
        map.put("channel", appChannel);
        map.put("packageName", context.getPackageName());
        // token and userId are read from AppCache on every call and never held here, so each
        // header carries AppCache's current values.
        map.put("token", AppCache.getAccessToken());
        map.put("userId", AppCache.getUserId());
        return new Gson().toJson(map);
    }

    /** Records one user event (a click code, a page view) with the time it happened. */
    public static void insert(Context context, Map<String, ?> event) {
        // Copying leaves the caller's map untouched. A "time" or "userId" key already in the event
        // is overwritten by the two puts below. A null event throws from the LinkedHashMap
        // constructor.
        Map<String, Object> record = new LinkedHashMap<>(event);
        record.put("time", String.valueOf(System.currentTimeMillis()));
        record.put("userId", AppCache.getUserId());
        // The record only goes to the log at info level under TAG; nothing in this method sends it
        // elsewhere.
        Log.i(TAG, new Gson().toJson(record));
    }

    public static String getDeviceId() {
        return deviceId;
    }

    public static void setDeviceId(String deviceId) {
        // Static state shared by every caller; the next getHttpHeads picks the new value up.
        InsertHelp.deviceId = deviceId;
    }

    public static String getAppVersion() {
        return appVersion;
    }

    public static void setAppVersion(String appVersion) {
        InsertHelp.appVersion = appVersion;
    }

    public static String getOsVersion() {
        return osVersion;
    }

    public static void setOsVersion(String osVersion) {
        InsertHelp.osVersion = osVersion;
    }

    public static String getMfrs() {
        return mfrs;
    }

    public static void setMfrs(String mfrs) {
        InsertHelp.mfrs = mfrs;
    }

    public static String getModel() {
        return model;
    }

    public static void setModel(String model) {
        InsertHelp.model = model;
    }

    public static String getImei() {
        return imei;
    }

    public static void setImei(String imei) {
        InsertHelp.imei = imei;
    }

    public static void setMac(String mac) {
        InsertHelp.mac = mac;
    }

    public static String getAppChannel() {
        return appChannel;
    }

    public static void setAppChannel(String appChannel) {
        InsertHelp.appChannel = appChannel;
    }

    public static String getLatitude() {
        return latitude;
    }

    public static String getLongitude() {
        return longitude;
    }

    public static void setScreenWidth(int screenWidth) {
        InsertHelp.screenWidth = screenWidth;
    }

    public static void setScreenHeight(int screenHeight) {
        InsertHelp.screenHeight = screenHeight;
    }
}
