/*
 * Tells whether WeChat is installed by asking the package manager for its package name and
 * treating a not-found answer as absent.
 */
package com.example.mysharelibrary;

import android.content.Context;
import android.content.pm.PackageManager;

/** Checks on the social apps the share and pay pieces hand over to. */
public class Util {

    /** Whether WeChat is installed. */
    public static boolean isWeixinAvilible(Context context) {
        try {
            // Flags 0, since only whether the package exists matters.
            context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
