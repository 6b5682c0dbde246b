/*
 * Wraps ARouter navigation so the app opens screens by method call instead of building postcards.
 * Fixed-route helpers attach extras such as type, page, title or url to paths from ARouterPath.
 * showActivity takes a link, prepends KEY_HEAD when it is missing and routes by the parsed Uri.
 * startWebViewActivity sends KEY_HEAD links to showActivity and anything else to the shared web
 * screen. greenChannel() makes ARouter skip its interceptors; some helpers always add it, others
 * let a boolean decide.
 */
package com.example.baselibrary;

import com.alibaba.android.arouter.launcher.ARouter;
import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;


public class ActivityUtils {
    public static String TAG = "ActivityUtils";
    public static final String KEY_HEAD = "links://app.example";

    public static void startSignIn() {
        startSignIn(0);
    }

    public static void startSignIn(int type) {
        // Passes type as the int extra "type"; greenChannel means no interceptor runs for this
        // call.
        ARouter.getInstance().build(ARouterPath.SIGN_IN_ACTIVITY).withInt("type", type).greenChannel().navigation();
    }

    public static void startSignIn(Uri data) {
        ARouter.getInstance().build(ARouterPath.SIGN_IN_ACTIVITY).withParcelable("uri", data).greenChannel().navigation();
    }

    public static void startMain() {
        // An empty Bundle is passed rather than null, so the "bundle" extra is always set.
        startMain(0, new Bundle());
    }

    public static void startMain(int type) {
        startMain(type, new Bundle());
    }

    public static void startMain(int type, Bundle bundle) {
        ARouter.getInstance().build(ARouterPath.MAIN_ACTIVITY).withBundle("bundle", bundle).withInt("type", type).greenChannel().navigation();
    }

    public static void startTabActivity(int type) {
        startTabActivity(type, 0);
    }

    public static void startTabActivity(int type, int page) {
        // Unlike the other fixed routes here, this has no greenChannel, so interceptors run for
        // the tab screen.
        ARouter.getInstance().build(ARouterPath.TAB_ACTIVITY).withInt("type", type).withInt("page", page).navigation();
    }

    public static void startHomeModuleListActivity(int type, String title, String id, boolean b2) {
        // Parameters travel as a query on the path. Example: type 2, title "T", id "9" gives
        // /apps/HomeModuleLisActivity?type=2&title=T&id=9. b2 becomes showActivity's interceptor
        // flag.
        showActivity(ARouterPath.HOME_MODULE_LIST_ACTIVITY + "?type=" + type + "&title=" + title + "&id=" + id, b2);
    }

    //直接启用webView界面
    public static void startWebViewActivity(String url) {
        startWebViewActivity(url, "");
    }

    //直接启用webView界面
    public static void startWebViewActivity(String url, String title) {
        startWebViewActivity(url, title, false);
    }

    /**
     * 拉起app内部或者外部webView
     *
     * @param url 地址带有 KEY_HEAD 都将拉起原生界面
     * @param b   false 时调用 greenChannel()
     */
    public static void startWebViewActivity(String url, boolean b) {
        startWebViewActivity(url, "", b);
    }

    public static void startWebViewActivity(String url, String title, boolean b) {
        // url must be non-null. Links starting with KEY_HEAD open natively; anything else loads in
        // WebActivity with "title" and "url" extras.
        if (url.startsWith(KEY_HEAD)) {
            showActivity(url, b);
        } else {
            // true lets interceptors run and false bypasses them, the same meaning as in
            // showActivity.
            if (b) {
                ARouter.getInstance().build(ARouterPath.WEB_ACTIVITY).withString("title", title).withString("url", url).navigation();
            } else {
                ARouter.getInstance().build(ARouterPath.WEB_ACTIVITY).withString("title", title).withString("url", url).greenChannel().navigation();
            }
        }
    }

    public static void showActivity(String url) {
        showActivity(url, true);
    }

    public static void showActivity(String url, boolean b) {
        try {
            // An empty url does nothing. The catch also absorbs a null url and any parse or
            // navigation error.
            if (!url.isEmpty()) {
                //如果是原生界面
                if (url.startsWith(KEY_HEAD)) {
                    Uri uri = Uri.parse(url);
                    if (b) {
                        ARouter.getInstance().build(uri).navigation();
                    } else {
                        ARouter.getInstance().build(uri).greenChannel().navigation();
                    }
                } else {
                    // A bare route path gains the prefix, so both forms resolve through the same
                    // Uri routing.
                    Uri uri = Uri.parse(KEY_HEAD + url);
                    if (b) {
                        ARouter.getInstance().build(uri).navigation();
                    } else {
                        ARouter.getInstance().build(uri).greenChannel().navigation();
                    }
                }
            }
        } catch (Exception ex) {

        }
    }

    /**
     * Same routing as the two-argument overload, but starts for a result with requestCode. It has
     * no try/catch, so errors, including a null url, reach the caller.
     */
    public static void showActivity(String url, boolean b, Activity context, int requestCode) {
        if (!url.isEmpty()) {
            //如果是原生界面
            if (url.startsWith(KEY_HEAD)) {
                Uri uri = Uri.parse(url);
                if (b) {
                    ARouter.getInstance().build(uri).navigation(context, requestCode);
                } else {
                    ARouter.getInstance().build(uri).greenChannel().navigation(context, requestCode);
                }
            } else {
                Uri uri = Uri.parse(KEY_HEAD + url);
                if (b) {
                    ARouter.getInstance().build(uri).navigation(context, requestCode);
                } else {
                    ARouter.getInstance().build(uri).greenChannel().navigation(context, requestCode);
                }
            }
        }
    }

    public static void startNewUserDialogActivity2(int isShow, String title, String path, String qrCodePath) {
        // isShow travels as the int extra "type" and qrCodePath as "content".
        ARouter.getInstance().build(ARouterPath.NewUserDialogActivity2).withInt("type", isShow).withString("title", title).withString("path", path).withString("content", qrCodePath).greenChannel().navigation();
    }
}
