/*
 * Converts between dp and screen pixels using the display density, rounding to whole pixels.
 */
package com.example.baselibrary.utils;

import android.content.Context;

public class DisplayUtil {

    public static int dp2px(Context context, float dp) {
        // With density 1.5, 10 dp gives 15 px, and 7 dp gives 10.5, which rounds to 11.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static int px2dp(Context context, float px) {
        return Math.round(px / context.getResources().getDisplayMetrics().density);
    }
}
