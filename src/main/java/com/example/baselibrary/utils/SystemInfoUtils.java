/*
 * Each helper reads system state at the moment of the call, and nothing is cached. The string
 * lookups fall back to "" or "none" instead of failing when a service, a network or a value is
 * missing.
 */
package com.example.baselibrary.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;

/**
 * Facts about the device and the installed app.
 */
public class SystemInfoUtils {

    /** A meta-data value of the manifest's application, such as the channel; "" when absent. */
    public static String getAppSource(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // A value keeps the type the manifest gave it, so a numeric channel such as 100 comes
            // back as "100" through String.valueOf.
            Object value = info.metaData == null ? null : info.metaData.get(key);
            return value == null ? "" : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            // The lookup is for the app's own package; the checked exception is still mapped to
            // "".
            return "";
        }
    }

    public static int getScreenWidth(Context context) {
        // In pixels, as the context's resources report them.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getOSVersionCode() {
        return Build.VERSION.SDK_INT;
    }

    public static String getManufacturerName() {
        return Build.MANUFACTURER;
    }

    public static String getModelName() {
        return Build.MODEL;
    }

    /** "wifi", "mobile" or "none". */
    public static String getNetType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service and no active network both count as "none".
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return "none";
        }
        // Any connected type other than Wi-Fi is reported as "mobile".
        return info.getType() == ConnectivityManager.TYPE_WIFI ? "wifi" : "mobile";
    }

    public static String getConnectWifiSsid(Context context) {
        // The Wi-Fi service is taken from the application context, so no activity is held by it.
        WifiManager manager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = manager == null ? null : manager.getConnectionInfo();
        // The system wraps a readable SSID in double quotes; every quote is removed, so "\"Home\""
        // gives Home.
        return info == null || info.getSSID() == null ? "" : info.getSSID().replace("\"", "");
    }
}
