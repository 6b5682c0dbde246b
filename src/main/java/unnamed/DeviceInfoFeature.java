/*
 * Builds a device report string of five fields joined by '|', in the order screen size, OS
 * release, SDK level, Android ID and SIM operator. Each field is gated by its own flag: a disabled
 * field yields "off" and a lookup that throws yields an empty string, so one failure does not
 * break the whole report. For example, with only screen and SDK enabled on a 2340x1080 display at
 * SDK 30, the result is "2340,1080|off|30|off|off".
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class DeviceInfoFeature extends BaseMessage {
    public boolean screenEnabled;
    public boolean osVersionEnabled;
    public boolean sdkEnabled;
    public boolean androidIdEnabled;
    public boolean simEnabled;

    public DeviceInfoFeature(Context context, int reportType, boolean screenEnabled, boolean osVersionEnabled, boolean sdkEnabled, boolean androidIdEnabled, boolean simEnabled) {
        super(context, reportType);
        this.screenEnabled = screenEnabled;
        this.osVersionEnabled = osVersionEnabled;
        this.sdkEnabled = sdkEnabled;
        this.androidIdEnabled = androidIdEnabled;
        this.simEnabled = simEnabled;
    }

    @Override
    public String collectInfo() {
        // The field order is fixed, so each value's position in the '|'-split string identifies
        // it.
        return this.getScreenInfo() + "|" + this.getOsVersion() + "|" + this.getSdkVersion() + "|" + this.getAndroidId() + "|" + this.getSimOperator();
    }

    @Override
    public com.xiaomi.push.ho getCollectionType() {
        return com.xiaomi.push.ho.DeviceInfoV2;
    }

    private String getScreenInfo() {
        if (!this.screenEnabled) {
            return "off";
        } else {
            try {
                DisplayMetrics dm = new DisplayMetrics();
                WindowManager wm = (WindowManager)this.context.getSystemService("window");
                wm.getDefaultDisplay().getMetrics(dm);
                // Height comes before width, separated by a comma.
                return dm.heightPixels + "," + dm.widthPixels;
            } catch (Throwable ignored) {
                return "";
            }
        }
    }

    private String getOsVersion() {
        if (!this.osVersionEnabled) {
            return "off";
        } else {
            try {
                return android.os.Build.VERSION.RELEASE;
            } catch (Throwable ignored) {
                return "";
            }
        }
    }

    private String getSdkVersion() {
        if (!this.sdkEnabled) {
            return "off";
        } else {
            try {
                return String.valueOf(Build.VERSION.SDK_INT);
            } catch (Throwable ignored) {
                return "";
            }
        }
    }

    private String getAndroidId() {
        if (!this.androidIdEnabled) {
            return "off";
        } else {
            try {
                // When no ID is set this call can return null, which the concatenation in
                // collectInfo renders as the text null.
                return Settings.Secure.getString(this.context.getContentResolver(), "android_id");
            } catch (Throwable ignored) {
                return "";
            }
        }
    }

    private String getSimOperator() {
        if (!this.simEnabled) {
            return "off";
        } else {
            try {
                TelephonyManager tm = (TelephonyManager)this.context.getSystemService("phone");
                // Returns the SIM's MCC+MNC, which may be empty when no SIM is ready.
                return tm.getSimOperator();
            } catch (Throwable ignored) {
                return "";
            }
        }
    }

    @Override
    public int getCollectionId() {
        return 0x3;
    }
}
