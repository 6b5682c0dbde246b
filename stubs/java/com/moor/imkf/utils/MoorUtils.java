// Stand-in for the 7moor customer-service SDK (com.moor.imkf), which no registry serves: whether
// the unread-count channel was set up.
package com.moor.imkf.utils;

import android.content.Context;

public class MoorUtils {
    private static boolean initForUnread;

    public static void initForUnread(Context context) {
        initForUnread = true;
    }

    public static boolean isInitForUnread(Context context) {
        return initForUnread;
    }
}
