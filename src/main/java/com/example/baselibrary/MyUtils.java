package com.example.baselibrary;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.jakewharton.rxbinding2.view.RxView;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class MyUtils {
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /** Clicks on the view, at most one per 500 ms so that a double tap acts once. */
    public static Disposable viewClicks(View view, Consumer<Object> consumer) {
        return RxView.clicks(view).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(consumer);
    }

    /** An amount with two decimals, e.g. 12.5 gives "12.50". */
    public static String getDoubleString(double value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** The same for an amount sent as text; an empty text counts as 0. */
    public static String getDoubleString(String value) {
        return getDoubleString(value == null || value.isEmpty() ? 0 : Double.parseDouble(value));
    }

    /** A badge count: above 99 shows "99+". */
    public static String getNumber(int count) {
        return count > 99 ? "99+" : String.valueOf(count);
    }

    public static boolean isNotEmpty(String text) {
        return text != null && !text.isEmpty();
    }

    public static boolean isMobileNO(String mobile) {
        return mobile != null && MOBILE.matcher(mobile).matches();
    }

    public static int getStatusHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** A base64 PNG from the server as a data URI that the image loader reads; one that has its prefix stays as it is. */
    public static String getBase64ImgPath(String base64) {
        if (base64 == null || base64.isEmpty() || base64.startsWith("data:")) {
            return base64;
        }
        return "data:image/png;base64," + base64;
    }

    public static void copyText(String text) {
        ClipboardManager clipboard = (ClipboardManager) AppCache.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
    }
}
