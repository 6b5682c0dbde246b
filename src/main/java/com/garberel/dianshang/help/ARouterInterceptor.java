/*
 * Runs as an ARouter interceptor with priority 1, letting navigation proceed only when AppCache
 * reports a login and otherwise redirecting to sign-in.
 */
package com.garberel.dianshang.help;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.AppCache;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;

/**
 * 拦截未登录时的路由跳转
 */
@Interceptor(priority = 1)
public class ARouterInterceptor implements IInterceptor {
    public static String TAG="ARouterInterceptor";
    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        if (AppCache.isLogin()) {
            callback.onContinue(postcard);//跳入设定好的Activity
        } else {
            // The route is stopped first, then sign-in is started with the intercepted postcard's
            // URI, so the requested target is passed along.
            callback.onInterrupt(null);
            ActivityUtils.startSignIn(postcard.getUri());
        }
    }

    @Override
    public void init(Context context) {
    }
}
