/*
 * Starts the app once Tinker loads it. AppCache gets the application and its package name, the
 * preferences are initialised, and the server's base address comes from the base_url string
 * resource. The router's route tables are written into its cache preferences before ARouter.init
 * runs, so the router finds them when it starts. A foreground monitor then keeps AppCache's front
 * and background flags up to date. The static header methods let other code build the systemData
 * header through InsertHelp.
 */
package com.garberel.dianshang;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.baselibrary.AppCache;
import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.utils.PrefUtils;
import com.tencent.tinker.entry.ApplicationLike;

import java.util.HashSet;
import java.util.Set;

import unnamed.AppForegroundMonitor;

/**
 * The app's own Application, loaded by name from SampleApplication through Tinker: sets up the
 * preferences, the server's address, the router and the foreground watch.
 */
public class App extends ApplicationLike {
    /**
     * The route tables that the build generates for the module "app" (those of its routes,
     * interceptors and services that it has) and the router library's own.
     */
    private static final String[] ROUTE_TABLES = {
            "com.alibaba.android.arouter.routes.ARouter$$Root$$app",
            "com.alibaba.android.arouter.routes.ARouter$$Interceptors$$app",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$app",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi",
    };

    /**
     * Passes Tinker's launch arguments unchanged to ApplicationLike.
     */
    public App(Application application, int tinkerFlags, boolean tinkerLoadVerifyFlag,
               long applicationStartElapsedTime, long applicationStartMillisTime, Intent tinkerResultIntent) {
        super(application, tinkerFlags, tinkerLoadVerifyFlag, applicationStartElapsedTime,
                applicationStartMillisTime, tinkerResultIntent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Application application = getApplication();
        AppCache.setContext(application);
        AppCache.setPackageName(application.getPackageName());
        PrefUtils.init(application);
        UrlHelp.setBsseUrl(application.getString(R.string.base_url));
        // Must come before ARouter.init, so the cache preferences already hold this install's
        // tables and version when the router reads them.
        registerRouteTables(application);
        ARouter.init(application);
        // Each callback sets the two flags as opposites, so after the first callback isFront and
        // isBackstage never agree.
        new AppForegroundMonitor().register(application, new AppForegroundMonitor.ForegroundListener() {
            @Override
            public void onForeground() {
                AppCache.setIsFront(true);
                AppCache.setIsBackstage(false);
            }

            @Override
            public void onBackground() {
                AppCache.setIsFront(false);
                AppCache.setIsBackstage(true);
            }
        });
    }

    /**
     * Hands the router its route tables where it reads them on a start with an unchanged version,
     * as its build plugin would register them: the tables are written at build time, not found by
     * scanning the installed classes.
     */
    private static void registerRouteTables(Application application) {
        PackageInfo info;
        try {
            // The app's own package is always installed, so a failure here is wrapped as
            // IllegalStateException and stops startup.
            info = application.getPackageManager().getPackageInfo(application.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        // Only names whose class loads are kept. For example, if the app module has no
        // interceptors, the Interceptors$$app entry is dropped and the set holds four names.
        Set<String> tables = new HashSet<>();
        for (String table : ROUTE_TABLES) {
            try {
                // Loads and initialises the class. An absent one throws ClassNotFoundException,
                // which the catch below ignores.
                Class.forName(table);
                tables.add(table);
            } catch (ClassNotFoundException e) {
                // the build wrote no such table
            }
        }
        // commit writes synchronously, so the set, version name and version code are stored before
        // ARouter.init reads them on the next step of onCreate.
        application.getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE).edit()
                .putStringSet("ROUTER_MAP", tables)
                .putString("LAST_VERSION_NAME", info.versionName)
                .putInt("LAST_VERSION_CODE", info.versionCode)
                .commit();
        // the version every request reports, which the server's upgrade check compares
        InsertHelp.setAppVersion(info.versionName);
    }

    /** The systemData header that every request to the server carries. */
    public static String getHttpHeaders(Context context) {
        // getSystemData returns this same string, so both names give callers the same header.
        return InsertHelp.getHttpHeads(context);
    }

    public static String getSystemData(Context context) {
        return getHttpHeaders(context);
    }
}
