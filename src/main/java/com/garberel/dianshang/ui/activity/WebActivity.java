/*
 * Hosts a WebFragment that shows a page. onCreate fills url and title from routing extras, then
 * builds the fragment from them and shows it. Back presses are handed to the fragment, and a new
 * intent points the same fragment at a fresh url.
 */
package com.garberel.dianshang.ui.activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import com.example.baselibrary.base.activity.FragmentActivity;
import com.garberel.dianshang.ui.fragment.web.WebFragment;


@com.alibaba.android.arouter.facade.annotation.Route(path = "/apps/WebActivity")
public class WebActivity extends FragmentActivity<WebFragment> {

    public static String TAG = "WebActivity";

    @Autowired(name = "url")
    public String url;

    @Autowired(name = "title")
    public String title;

    public WebFragment fragment;

    @Override
    public void onCreate(@androidx.annotation.Nullable Bundle savedInstanceState) {
        // Injected before the fragment is created below, because that step reads url and title.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        //硬件加速
        try {
            // API level 11 and up gets window hardware acceleration; a parse failure is swallowed
            // and just skips the flag.
            if (Integer.parseInt(Build.VERSION.SDK) >= 11) {
                getWindow().setFlags(
                        android.view.WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                        android.view.WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            }
        } catch (Exception e) {
        }

        fragment = WebFragment.newInstance(url,title);

        showFragment(fragment);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Log.d(TAG, "onKeyDown: ");
            // While the fragment exists, back is consumed here and left to onBackClick, so the
            // activity does not finish on its own.
            if (fragment != null) {
                Log.d(TAG, "onKeyDown: 2");
                fragment.onBackClick();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only url is refreshed; title keeps its earlier value.
        url = intent.getStringExtra("url");
        Log.d(TAG, "onNewIntent: " + url);
        if (fragment != null) {
            fragment.setUrl(url);
        }
    }
}
