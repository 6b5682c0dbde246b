// Stand-in for the JPush SDK (cn.jpush.android), which no registry serves: its log helper, which
// writes to the Android log.
package cn.jpush.android.helper;

import android.util.Log;

public class Logger {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
