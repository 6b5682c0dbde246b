/*
 * Gives the device an id: ANDROID_ID when the system has one, otherwise a random UUID stored in
 * private preferences the first time and read back afterwards. It also reads the Wi-Fi MAC text,
 * with "" when there is none.
 */
package com.example.baselibrary.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;

import java.util.UUID;

/**
 * A stable id of this device: the system's ANDROID_ID, else one made once and kept.
 */
public class DeviceIdFactory {
    private static final String PREFS = "device_id";

    public static String getDeviceId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (androidId != null && !androidId.isEmpty()) {
            return androidId;
        }
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        // The preferences file and the key share the name in PREFS.
        String id = prefs.getString(PREFS, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            // apply writes in the background. Later calls read the same id back, so it stays fixed
            // until the app's data is cleared.
            prefs.edit().putString(PREFS, id).apply();
        }
        return id;
    }

    public static String getWiFiMacId(Context context) {
        WifiManager manager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = manager == null ? null : manager.getConnectionInfo();
        // Returns "" when there is no Wi-Fi manager, no connection info or no address, never null.
        return info == null || info.getMacAddress() == null ? "" : info.getMacAddress();
    }
}
