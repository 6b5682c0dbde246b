/*
 * Extends the Tencent SDK WebView so that every instance starts with JavaScript and DOM storage
 * enabled.
 */
package com.garberel.dianshang.utils;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

/**
 * The app's web view on the Tencent X5 (TBS) core; where that core is not installed the SDK falls
 * back to the system web view. Pages run JavaScript and keep their DOM storage; the screen that
 * holds it adds its own clients and settings.
 */
public class X5WebView extends WebView {

    public X5WebView(Context context) {
        this(context, null);
    }

    public X5WebView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Clickability is set on the inner view that getView returns, not on this object.
        getView().setClickable(true);
    }
}
