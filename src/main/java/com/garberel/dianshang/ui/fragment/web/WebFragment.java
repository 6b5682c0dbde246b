/*
 * Hosts an X5 web view inside a lazily loaded fragment and exposes a JavaScript bridge named
 * "android" to the pages it shows. The page address comes from the fragment arguments, gets a time
 * query appended, and is loaded once the web view exists. The web view is built by a delayed
 * handler message after the view is created, and setUrl does nothing before that, so initWebView
 * may load the address itself. Pages send JSON through openNative, whose jump field picks a native
 * screen, a header button, a back mode or a reply. Script sent back to the page always goes
 * through callBackLiveData, whose observer runs it with evaluateJavascript. Page callbacks, the
 * bridge and the back button share initialUrl, appPage, webBack and noRefresh.
 */
package com.garberel.dianshang.ui.fragment.web;

import org.greenrobot.eventbus.EventBus;
import io.reactivex.functions.Consumer;
import androidx.lifecycle.Observer;
import androidx.core.content.ContextCompat;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;

import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.AppCache;
import com.example.baselibrary.EventBusType;
import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.base.BaseBean;
import com.example.baselibrary.base.BaseLiveData;
import com.example.baselibrary.base.fragment.LazyLoadFragment;
import com.example.baselibrary.interfaces.WebUrl;
import com.example.baselibrary.utils.DisplayUtil;
import com.example.baselibrary.utils.SystemInfoUtils;
import com.example.baselibrary.utils.ToastUtils;
import com.example.baselibrary.utils.glide.MyImageLoader;
import com.example.mysharelibrary.ShareBean;
import com.example.mysharelibrary.ShareFragment;
import com.example.mysharelibrary.SocialApi;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.WishListBean;
import com.garberel.dianshang.ui.activity.MainActivity;
import com.garberel.dianshang.ui.activity.WebActivity;
import com.garberel.dianshang.ui.lottery.LotteryMainActivity;
import com.garberel.dianshang.utils.X5WebView;
import com.google.gson.Gson;
import com.moor.imkf.IMChatManager;
import com.moor.imkf.model.entity.FromToMessage;
import com.moor.imkf.utils.MoorUtils;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebBackForwardList;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AccountHelper;
import unnamed.FragmentWebViewBinding;
import unnamed.LoginEvent;
import unnamed.MoorInitHelper;
import unnamed.TimeFormatter;
import unnamed.WebViewModel;
import unnamed.WishListRepository;

/**
 * Registered with ARouter under this path, so it can be built by route as well as through
 * newInstance.
 */
@com.alibaba.android.arouter.facade.annotation.Route(path = "/fragment/webFragment")
public class WebFragment extends LazyLoadFragment<WebViewModel, FragmentWebViewBinding> implements WebUrl {
    public static final String HOME_PAGE_CODE = "home";
    /**
     * Request code for the multi-file chooser path started from onShowFileChooser;
     * onActivityResult uses it to pick which stored callback gets the result.
     */
    public static final int FILE_CHOOSER_REQUEST_ARRAY = 0x21;
    /**
     * Request code for the single-Uri chooser path started by the openFileChooser overloads
     * through showFileChooser.
     */
    public static final int FILE_CHOOSER_REQUEST = 0x22;
    /**
     * Codes for the handler below; bridge methods send these so that header and view changes run
     * on the handler's thread.
     */
    public static final int MSG_INIT_WEBVIEW = 1;
    public static final int MSG_SET_BUTTON_STATE = 2;
    public static final int MSG_SHOW_HEADER = 3;
    public static final int MSG_SHOW_WISH_ICON = 4;

    /**
     * Stays null until the MSG_INIT_WEBVIEW message runs initWebView, which is why onReload,
     * setUrl, onBackClick and onDestroyView all check it first.
     */
    public X5WebView webView;

    public String title;
    /**
     * Address from the arguments; navigation never changes it, so shouldOverrideUrlLoading and
     * onBackClick compare the current page against it.
     */
    public String url;
    /**
     * Starts equal to url, then onPageStarted overwrites it with each page's address; it is the
     * key for titleMap and the other side of the back-button comparison.
     */
    public String initialUrl;
    /**
     * Set by the IT_addHeaderIcon bridge call from its type field; MSG_SET_BUTTON_STATE acts only
     * when it is non-null, and the value "xxzx" also changes the button label and makes the right
     * button reload.
     */
    public String pageCode;
    /**
     * onReload 的时候不刷新
     */
    public boolean noRefresh;

    /**
     * Receives the URL string passed to onPageFinished.
     */
    public String pageTitle;
    /**
     * Maps a page address to the title the page reported; onPageFinished prefers an entry here
     * over the title argument.
     */
    public Map<String, String> titleMap = new HashMap<>();
    /**
     * Back-button mode and target set by the IT_hiddenBack and IT_pageH5 bridge calls and reset at
     * every page start.
     */
    public WebBack webBack = new WebBack();
    /**
     * Kept from the most recent share sheet opened by IT_ShareLinks.
     */
    public SocialApi socialApi;
    public static String TAG = "WebFragment";
    public boolean getCallBackLiveData;
    /**
     * Single route for script sent to the page: callers post a string such as "cb()" and the
     * observer in initWebView evaluates it.
     */
    public BaseLiveData<String> callBackLiveData = new BaseLiveData<>();
    /** Whether the page shown comes from the app's own server: only it gets the app's data and the bridge. */
    private volatile boolean appPage;

    /**
     * Pending single-Uri chooser callback; answered once in onActivityResult and then cleared.
     */
    public ValueCallback<Uri> fileCallback;
    /**
     * Pending multi-Uri chooser callback; answered once in onActivityResult and then cleared.
     */
    public ValueCallback<Uri[]> filePathsCallback;

    /**
     * Built with the no-argument Handler constructor, so it is bound to the looper of the thread
     * that creates the fragment; onDestroyView removes all of its pending messages and runnables.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(@androidx.annotation.NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_INIT_WEBVIEW:
                    initWebView();
                    break;
                case MSG_SET_BUTTON_STATE:
                    // The status flag from IT_addHeaderIcon, boxed into msg.obj.
                    Boolean btnState = (Boolean) msg.obj;
                    // Without a pageCode from IT_addHeaderIcon the message is ignored.
                    if (pageCode != null) {
                        mBinding.rightText.setVisibility(View.VISIBLE);
                        mBinding.rightText.setEnabled(btnState);
                        mBinding.rightLayout.setVisibility(View.VISIBLE);
                        mBinding.rightImage.setVisibility(View.GONE);
                        mBinding.rightIconText.setVisibility(View.GONE);
                        // The text colour follows the enabled state, tv_c_3 when enabled and
                        // tv_c_9 when disabled.
                        if (btnState) {
                            mBinding.rightText.setTextColor(ContextCompat.getColor(mContext, R.color.tv_c_3));
                        } else {
                            mBinding.rightText.setTextColor(ContextCompat.getColor(mContext, R.color.tv_c_9));
                        }
                        if ("xxzx".equals(pageCode)) {
                            mBinding.rightText.setText("全部已读");
                        }
                    }
                    break;
                case MSG_SHOW_HEADER:
                    try {
                        // The param JSON decides the header: type 1 shows text from "text", and
                        // any other type treats "text" as an image address.
                        OpenNativeBean bean = (OpenNativeBean) msg.obj;
                        JSONObject jsonObject = new JSONObject(bean.param);
                        if (jsonObject.optInt("type") == 1) {
                            String text = jsonObject.optString("text");
                            mBinding.rightText.setText(text);
                            mBinding.rightText.setVisibility(View.VISIBLE);
                            mBinding.rightImage.setVisibility(View.GONE);
                            mBinding.rightIconText.setVisibility(View.GONE);
                            mBinding.rightLayout.setVisibility(View.VISIBLE);
                            // Tapping calls the page's callBack with no arguments; for callBack
                            // "onShare" the script run is "onShare()".
                            MyUtils.viewClicks(mBinding.rightLayout, new Consumer<Object>() {
                                @Override
                                public void accept(Object o) throws Exception {
                                    callBackLiveData.update(bean.callBack + "()");
                                }
                            });
                        } else {
                            String text = jsonObject.optString("text");
                            mBinding.rightText.setVisibility(View.GONE);
                            mBinding.rightIconText.setVisibility(View.GONE);
                            mBinding.rightImage.setVisibility(View.VISIBLE);
                            // Here "text" is loaded as an image URL into rightImage.
                            MyImageLoader.getBuilder().load(text).into(mBinding.rightImage).show();
                            mBinding.rightLayout.setVisibility(View.VISIBLE);
                            MyUtils.viewClicks(mBinding.rightLayout, new Consumer<Object>() {
                                @Override
                                public void accept(Object o) throws Exception {
                                    callBackLiveData.update(bean.callBack + "()");
                                }
                            });
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case MSG_SHOW_WISH_ICON:
                    try {
                        OpenNativeBean bean = (OpenNativeBean) msg.obj;
                        JSONObject jsonObject = new JSONObject(bean.param);
                        // This local shadows the pageCode field and is used only as the tracking
                        // page code on tap.
                        String pageCode = jsonObject.optString("pageCode");
                        mBinding.rightText.setVisibility(View.GONE);
                        mBinding.rightImage.setVisibility(View.GONE);
                        mBinding.rightLayout.setVisibility(View.VISIBLE);
                        mBinding.rightIconText.setVisibility(View.VISIBLE);

                        mBinding.rightIconText.setText("心愿单");
                        // Puts the wish icon above the label, with no drawable on the other three
                        // sides.
                        mBinding.rightIconText.setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.ic_wish_icon,0,0);
                        MyUtils.viewClicks(mBinding.rightLayout, new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {
                                // Opens the wish list, then records a click with code
                                // ck_cj_wishlist against the page code sent by the page.
                                ActivityUtils.showActivity("/apps/WishListActivity",false);
                                trackClick(pageCode, "ck_cj_wishlist");
                            }
                        });
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    };

    /**
     * Packs the address and title into arguments; onCreate reads them back under the same keys.
     */
    public static WebFragment newInstance(@org.jetbrains.annotations.NotNull String url, String title) {

        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("url", url);
        WebFragment fragment = new WebFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_web_view;
    }

    /**
     * 当前界面是否可以刷新
     */
    @Override
    public boolean isNeedReload() {
        return true;
    }

    @Override
    public void loadData() {
        if (isDataLoaded()) {
            //如果 页面已经 加载了 那么就会走到这里 不想每次回到界面都刷新 用这个方法 如果不需要需要修改这个方法
            if (getActivity() instanceof MainActivity) {
                if (AppCache.isLogin()) {
                    onReload();
                }
            }
        } else {
            //这里是第一次加载
            setUrl(url);
        }
    }


    /** The page loads again; what the tab hosts call. */
    public void reloadPage() {
        onReload();
    }

    /**
     * Hides the empty view, then reloads the current page unless the page asked for no refresh
     * with IT_NoRefreshPage.
     */
    public void onReload() {
        Log.d(TAG, "onReload: ");
        mViewModel.isShowEmptyBtn.set(false);
        if (webView != null) {
            if (!noRefresh) {
                webView.reload();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @androidx.annotation.Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Result is null when the user cancelled or no intent came back.
        Uri result = intent == null || resultCode != Activity.RESULT_OK ? null : intent.getData();
        switch (requestCode) {
            // A cancelled pick answers with an empty array rather than skipping, so the page's
            // pending chooser request completes.
            case FILE_CHOOSER_REQUEST_ARRAY:
                if (filePathsCallback == null) return;
                if (result != null) {
                    filePathsCallback.onReceiveValue(new Uri[]{result});
                } else {
                    filePathsCallback.onReceiveValue(new Uri[]{});
                }
                // Cleared so a second result cannot answer the same request.
                filePathsCallback = null;
                break;
            case FILE_CHOOSER_REQUEST:
                if (fileCallback == null) return;
                // The single-Uri callback receives null on cancel.
                fileCallback.onReceiveValue(result);
                fileCallback = null;
                break;
        }
    }

    @Override
    public void onCreate(@androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (null != bundle) {
            title = bundle.getString("title");
            url = bundle.getString("url");
            // initialUrl starts as the argument address until the first onPageStarted replaces it.
            initialUrl = url;
        }
    }

    @Override
    public void onDestroyView() {
        // Unregisters from EventBus, drops queued handler work such as a pending MSG_INIT_WEBVIEW
        // or delayed posts, then destroys the web view before the base class tears down the view.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Guarded because onViewCreated can run again for the same fragment instance after its
        // view is rebuilt.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        mBinding.setViewModel(mViewModel);
        // Only stores the flag.
        setVisibleFlag(getCallBackLiveData);
        MyUtils.viewClicks(mBinding.emptyView.emptyContainer, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {

            }
        });
        MyUtils.viewClicks(mBinding.backButton, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                onBackClick();
            }
        });
        // Only the "xxzx" page reacts: it reloads, refreshes the unread count and posts a
        // LoginEvent so the bottom tab's unread total updates too.
        MyUtils.viewClicks(mBinding.rightLayout, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if ("xxzx".equals(pageCode)) {
                    onReload();
                    //更新消息中心未读信息
                    mViewModel.refreshUnreadCount();
                    //更新底部我的下面的全部未读信息
                    EventBus.getDefault().post(LoginEvent.create("home"));
                }
            }
        });

        // The web view is built 10 ms later through the handler rather than inline; onDestroyView
        // cancels this if the view goes first.
        handler.sendEmptyMessageDelayed(MSG_INIT_WEBVIEW, 10);
    }

    @Override
    public void setUrl(String url) {
        // before the web view is made (first load of a fresh page) initWebView loads the url
        if (url != null && !url.isEmpty() && webView != null) {
            // Registered as "android", so pages call window.android.openNative; the interface is
            // added on every setUrl call.
            webView.addJavascriptInterface(new JsBridge(), "android");
            // Computed before loadUrl so bridge calls made during the load are checked against the
            // new address; onPageStarted recomputes it for each page.
            appPage = isAppPage(url);
            String h5Url;
            if (url.contains("?")) {
                h5Url = url + "&time=" + System.currentTimeMillis();
            } else {
                h5Url = url + "?time=" + System.currentTimeMillis();
            }
            webView.loadUrl(h5Url);
            Log.d(TAG, "setUrl: " + h5Url);
        }
    }

    private void initWebView() {
        // Built on a context from createLocalizedContext rather than on mContext directly.
        webView = new X5WebView(createLocalizedContext(mContext), null);

        // Takes the container's own layout params, so the web view fills the space the layout
        // gives it.
        mBinding.webContainer.addView(webView, mBinding.webContainer.getLayoutParams());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // A hardware layer is set only on API 28 and above.
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }
        // Bound to the view lifecycle: every string posted to callBackLiveData is run as script in
        // this web view and its return value is ignored.
        callBackLiveData.observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // the script may carry the access token, so it is not logged
                Log.d(TAG, "callBackLiveData");
                webView.evaluateJavascript(s, new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {

                    }
                });
            }
        });
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenHeight = dm.heightPixels;
        // Maximum of 80 matches the threshold in onProgressChanged, where progress above 80 hides
        // the bar, so the bar reads full as loading reaches 80.
        mBinding.progressBar.setMax(80);
        MyUtils.viewClicks(mBinding.emptyView.emptyButton, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                onReload();
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                super.onReceivedSslError(webView, sslErrorHandler, sslError);
            }

            @Override
            public void onPageCommitVisible(WebView webView, String s) {
                super.onPageCommitVisible(webView, s);

            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                return super.shouldInterceptRequest(view, url);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
                return super.shouldInterceptRequest(webView, webResourceRequest);
            }

            @Override
            public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
                super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
            }

            // The four-argument error callback shows the empty view with the no-network hint and a
            // refresh button, whose click runs onReload; the request-based overload below only
            // calls super.
            @Override
            public void onReceivedError(WebView webView, int i, String s, String s1) {
                super.onReceivedError(webView, i, s, s1);
                mViewModel.isShowEmptyBtn.set(true);
                mBinding.emptyView.emptyHint.setText(R.string.no_network_string_hint);
                mBinding.emptyView.emptyButton.setText(R.string.refresh_string);
                mBinding.emptyView.emptyButton.setTag(1);
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                super.onReceivedError(webView, webResourceRequest, webResourceError);
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
                initialUrl = s;
                appPage = isAppPage(s);
                webBack.type = 0;
                webBack.homeState = null;
                webBack.url = null;
                noRefresh = false;
                mBinding.rightLayout.setVisibility(View.GONE);
                mBinding.loadingLayout.setVisibility(View.VISIBLE);

                MyImageLoader.getBuilder().into(mBinding.loadingImage).load(R.drawable.ic_h5_loading).setRoundImg(true).show();
                // Inside MainActivity the page sits in a tab, so the back button is hidden; other
                // hosts show it.
                if (getActivity() instanceof MainActivity) {
                    mBinding.backButton.setVisibility(View.GONE);
                } else {
                    mBinding.backButton.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);

                mBinding.loadingLayout.setVisibility(View.GONE);
                Log.d(TAG, "onPageFinished: " + s);
                String title = titleMap.get(initialUrl);
                if (title != null && !title.isEmpty()) {
                    mBinding.titleText.setText(title);
                } else if (WebFragment.this.title != null && !WebFragment.this.title.isEmpty()) {
                    mBinding.titleText.setText(WebFragment.this.title);
                }
                pageTitle = s;
                // The map holds the access token and device identifiers, so other hosts never
                // receive it.
                if (!isAppPage(s)) {
                    return;
                }
                String timeStamp = String.valueOf(System.currentTimeMillis());
                Map<String, Object> map = new HashMap<>();
                map.put("reqId", AppCache.getHeadId());
                map.put("appKey", AppCache.getAppKey());
                map.put("appVersion", InsertHelp.getAppVersion());
                map.put("netType", SystemInfoUtils.getNetType(mContext));
                map.put("osType", "android");
                map.put("osVersion", InsertHelp.getOsVersion());
                map.put("deviceType", InsertHelp.getModel());
                map.put("deviceId", InsertHelp.getDeviceId());
                map.put("timestamp", String.valueOf(System.currentTimeMillis()));
                map.put("channel", InsertHelp.getAppChannel());
                map.put("token", AppCache.getAccessToken());
                // Status bar height is converted from px to dp before it is sent.
                map.put("statusBarHeight", DisplayUtil.px2dp(mContext, MyUtils.getStatusHeight(mContext)));

                map.put("imei", InsertHelp.getImei());
                map.put("latitude", InsertHelp.getLatitude());
                map.put("longitude", InsertHelp.getLongitude());
                map.put("mfrs", InsertHelp.getMfrs());
                try {
                    String wifiSsid = SystemInfoUtils.getConnectWifiSsid(getContext());
                    // The SSID is URL-encoded as UTF-8; charset names are case-insensitive, so
                    // "Utf-8" resolves. If encoding throws, wifiName is left out of the map.
                    String wifiName = URLEncoder.encode(wifiSsid, "Utf-8");

                    map.put("wifiName", wifiName);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                // userId is sent only when the cached id is non-empty.
                if(!AppCache.getUserId().isEmpty()){
                    map.put("userId", AppCache.getUserId());
                }

                Gson gson = new Gson();
                // Gson turns the map into a JSON object literal, so the script reads
                // getConfigFromApp({"osType":"android",...}); HashMap gives no fixed key order.
                String s1 = gson.toJson(map);
                callBackLiveData.update("getConfigFromApp(" + s1 + ")");
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (getActivity() instanceof MainActivity) {
                    if (WebFragment.this.url.equals(url)) {
                        return false;
                    } else {
                        ActivityUtils.startWebViewActivity(url, "");
                        return true;
                    }
                }
                return false;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            // Older single-Uri chooser entry points; all three overloads hand the callback to
            // showFileChooser.
            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                showFileChooser(valueCallback);
            }

            @Override
            public void onProgressChanged(WebView webView, int progress) {
                super.onProgressChanged(webView, progress);
                if (progress > 80) {
                    if (mBinding.progressBar.getVisibility() == View.VISIBLE) {
                        mBinding.progressBar.setVisibility(View.GONE);
                    }
                } else {
                    mBinding.progressBar.setProgress(progress);
                    if (mBinding.progressBar.getVisibility() != View.VISIBLE) {
                        mBinding.progressBar.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                filePathsCallback = filePathCallback;
                openImageChooser();
                return true;
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback, String s) {
                showFileChooser(valueCallback);
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> valueCallback, String s, String s1) {
                showFileChooser(valueCallback);
            }

            @Override
            public void onReceivedTitle(WebView webView, String s) {
                super.onReceivedTitle(webView, s);
                if (webView != null && initialUrl != null) {
                    Log.d(TAG, "onReceivedTitle: " + s);
                    if (!s.isEmpty()) {
                        titleMap.put(initialUrl, s);
                        String title = titleMap.get(initialUrl);
                        if (mBinding.titleText != null) {

                            mBinding.titleText.setText(title);

                        }
                    }
                }

            }
        });
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String s, String s1, String s2, String s3, long l) {
                Log.d(TAG, "onDownloadStart: " + s + "\n" + s1 + "\n" + s2 + "\n" + s3 + "\n" + l);
                mViewModel.downloadFile(getActivity(), s, null, s3);

            }
        });
        WebSettings webSetting = webView.getSettings();
        //optional settings
        webSetting.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSetting.setAllowFileAccess(true);
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        webSetting.setDefaultTextEncodingName("UTF-8");
        webSetting.setSupportZoom(false);
        webSetting.setDisplayZoomControls(false);
        webSetting.setBuiltInZoomControls(true);
        webSetting.setUseWideViewPort(true); // 手动将HTML页面的宽度到一个固定的值并启用

        //禁用多窗口选项
        webSetting.setSupportMultipleWindows(false);
        webSetting.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        //缓存
        webSetting.setAppCacheEnabled(true);
        webSetting.setDatabaseEnabled(true);
        webSetting.setDomStorageEnabled(true);
        //js支持
        webSetting.setJavaScriptEnabled(true);

        // 置定位允许 默认false。定位权限仍然禁止，至少需要Android应用有定位权限。不修改该设置会导致定位插件无法正常使用
        webSetting.setGeolocationEnabled(true);
        //最大缓存
        webSetting.setAppCacheMaxSize(30 * 1024 * 1024);
        // mixed content compatibility mode
        webSetting.setMixedContentMode(2);
        webSetting.setAppCachePath(getActivity().getFilesDir().getAbsolutePath() + "cache/");
        webSetting.setDatabasePath(getActivity().getFilesDir().getAbsolutePath() + "cache/");
        webSetting.setGeolocationDatabasePath(getActivity().getFilesDir().getAbsolutePath() + "cache/");

        webSetting.setPluginState(WebSettings.PluginState.ON_DEMAND);
        webSetting.setUserAgentString("$getUserAgentString;it_appua");

        // Loads here only for WebActivity hosts or when data is already marked loaded, since an
        // earlier setUrl call found no web view and did nothing.
        if (getActivity() instanceof WebActivity || isDataLoaded()) {
            setUrl(url);
        }
        // createInstance comes before getInstance.
        CookieSyncManager.createInstance(mContext);
        CookieSyncManager.getInstance().sync();

    }

    @Override
    public void startLoadData() {
        super.startLoadData();
        if (getActivity() instanceof MainActivity) {
            if (AppCache.isLogin()) {
                onReload();
            }
        }
    }

    /**
     * Offers images only through a system chooser; the result comes back under
     * FILE_CHOOSER_REQUEST_ARRAY for filePathsCallback.
     */
    public void openImageChooser() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
        chooserIntent.putExtra(Intent.EXTRA_INTENT, intent);
        chooserIntent.putExtra(Intent.EXTRA_TITLE, "Image Chooser");
        startActivityForResult(chooserIntent, FILE_CHOOSER_REQUEST_ARRAY);
    }

    /**
     * Stores the single-Uri callback first, so onActivityResult can answer it under
     * FILE_CHOOSER_REQUEST.
     */
    private void showFileChooser(ValueCallback<Uri> valueCallback) {
        fileCallback = valueCallback;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        startActivityForResult(Intent.createChooser(intent, "File Chooser"), FILE_CHOOSER_REQUEST);
    }

    /**
     * Type 0 goes back in history, or finishes when there is no history or the current page is the
     * start address. Type 1, set by IT_hiddenBack, ignores the tap. Type 2 opens a native home
     * screen or jumps back to an earlier page.
     */
    public void onBackClick() {
        if (webView != null) {
            Log.d(TAG, "mLeftClick: " + webBack.type);
            switch (webBack.type) {
                case 0:
                    if (!stripQuery(url).equals(stripQuery(initialUrl)) && webView.canGoBack()) {
                        //    返回上一页面
                        webView.goBack();
                    } else {
                        //    直接返回
                        finish();
                    }
                    break;
                case 1:
                    break;
                case 2:
                    if (webBack.homeState != null && !webBack.homeState.isEmpty()) {
                        String homeState = webBack.homeState;
                        navigateHome(homeState, webBack.refreshState);
                    } else {
                        WebBackForwardList webBackForwardList = webView.copyBackForwardList();
                        // Searches from the newest earlier entry down for the first address
                        // containing webBack.url. With the current index at 4 and a match at 1, it
                        // calls goBackOrForward(-3); with no match the tap does nothing.
                        for (int i = webBackForwardList.getCurrentIndex() - 1; i >= 0; i--) {
                            if (webBackForwardList.getItemAtIndex(i).getUrl().contains(webBack.url)) {
                                webView.goBackOrForward(i - webBackForwardList.getCurrentIndex());
                                break;
                            }
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Only records the flag.
     */
    public void setVisibleFlag(boolean getCallBackLiveData) {
        this.getCallBackLiveData = getCallBackLiveData;
        boolean isMainPage = getActivity() instanceof MainActivity;
    }

    /**
     * Delivered on the main thread; START6 reloads only pages shown outside MainActivity.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventBusType eventBusType) {
        if (eventBusType == EventBusType.START6 && !(getActivity() instanceof MainActivity)) {
            onReload();
        }
    }

    private static boolean isAppPage(String pageUrl) {
        Uri page = Uri.parse(pageUrl);
        Uri app = Uri.parse(UrlHelp.getBsseUrl());
        return page.getAuthority() != null && page.getAuthority().equals(app.getAuthority())
                && page.getScheme().equals(app.getScheme());
    }

    /**
     * openNative is the only method pages can call. It ignores every call while the current page
     * is not from the app's own server, parses the JSON into OpenNativeBean and acts on jump;
     * unknown jump values do nothing.
     */
    public class JsBridge {

        @JavascriptInterface
        public void openNative(String json) {
            Log.i(TAG, "openNative: " + json);
            if (!appPage) {
                return;
            }
            OpenNativeBean openNativeBean1 = new Gson().fromJson(json, OpenNativeBean.class);
            switch (openNativeBean1.jump) {
                case "IT_getDrawChange":
                    ActivityUtils.startHomeModuleListActivity(0, getString(R.string.coupon_list_title), "", false);
                    break;
                case "IT_loginPage":
                    ActivityUtils.startSignIn();
                    break;
                // isExpire true opens MyCertificationActivity and false opens
                // MFCertificationActivity.
                case "IT_authList":
                    try {
                        JSONObject jsonObject = new JSONObject(openNativeBean1.param);
                        if (jsonObject.optBoolean("isExpire")) {
                            ActivityUtils.showActivity("/auth/MyCertificationActivity", true);
                        } else {
                            ActivityUtils.showActivity("/auth/MFCertificationActivity", true);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case "IT_loginOut":
                    // The optional param carries a toast shown before logout; MainActivity and
                    // LotteryMainActivity hosts then return to main tab 1, and other hosts finish.
                    if (openNativeBean1.param != null && !openNativeBean1.param.isEmpty()) {
                        try {
                            JSONObject jsonObject = new JSONObject(openNativeBean1.param);
                            String toast = jsonObject.optString("toast");
                            ToastUtils.showToast(mContext, toast);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    AccountHelper.logout();
                    if (getActivity() instanceof MainActivity) {
                        ActivityUtils.startMain(1);
                    } else if (getActivity() instanceof LotteryMainActivity) {
                        ActivityUtils.startMain(1);
                    } else {
                        finish();
                    }
                    break;

                case "IT_goBack":
                    // Posted to the handler because it touches the web view; with no history the
                    // screen finishes.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (webView != null) {
                                if (webView.canGoBack()) {
                                    webView.goBack();
                                } else {
                                    finish();
                                }
                            }
                        }
                    });
                    break;
                case "IT_hiddenBack":
                    // Type 1 makes onBackClick ignore taps until the next page start resets it.
                    webBack.type = 1;
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            mBinding.backButton.setVisibility(View.GONE);
                        }
                    });
                    Log.i(TAG, "openNative: mWebBack.type" + webBack.type);
                    break;
                case "IT_goHome":
                    // With a param, homeState and refreshState go to navigateHome; without one the
                    // main screen opens as it is.
                    if (openNativeBean1.param != null && !openNativeBean1.param.isEmpty()) {
                        try {
                            JSONObject jsonObject = new JSONObject(openNativeBean1.param);
                            String homeState = jsonObject.optString("homeState");
                            boolean refreshState = jsonObject.optBoolean("refreshState");
                            navigateHome(homeState, refreshState);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {

                        ActivityUtils.startMain();
                    }
                    break;
                case "IT_addBankCard":
                    ActivityUtils.showActivity("/apps/AddBankActivity", true);
                    break;
                case "IT_myOrders":
                    if (openNativeBean1.param != null && !openNativeBean1.param.isEmpty()) {
                        try {
                            JSONObject jsonObject = new JSONObject(openNativeBean1.param);
                            // getInt makes "state" required: if it is missing or not a number a
                            // JSONException is thrown and no screen opens.
                            int int1 = jsonObject.getInt("state");
                            ActivityUtils.startTabActivity(2, int1);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case "IT_myAddress":
                    ActivityUtils.showActivity("/apps/AddressListActivity", true);
                    break;
                case "IT_myCollection":
                    ActivityUtils.startTabActivity(1);
                    break;
                case "IT_myService":
                    ActivityUtils.showActivity("/apps/AfterSalesServiceActivity", true);
                    break;
                case "IT_goAlipay":
                    // Opens the payment app through its URI scheme only when the installed check
                    // passes, otherwise shows a toast.
                    if (mViewModel.isAlipayInstalled(mContext, mContext.getPackageName())) {
                        Uri uri = Uri.parse("alipayqr://platformapi/startapp");
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                    } else {
                        ToastUtils.showToast(mContext, "您没有安装支付宝，请先安装");
                    }
                    break;
                case "IT_NoRefreshPage":
                    noRefresh = true;
                    break;
                case "IT_tabBtn":
                    ActivityUtils.startMain(4);
                    break;
                case "IT_addHeaderIcon":
                    // Sets pageCode from "type" and posts the "status" flag;
                    // {"type":"xxzx","status":false} shows the all-read label, disabled and in
                    // tv_c_9.
                    if (openNativeBean1.param != null && !openNativeBean1.param.isEmpty()) {
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(openNativeBean1.param);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        pageCode = jsonObject.optString("type");
                        boolean status = jsonObject.optBoolean("status");
                        Message message = handler.obtainMessage();
                        message.what = MSG_SET_BUTTON_STATE;
                        message.obj = status;
                        handler.sendMessage(message);
                    }
                    break;
                case "IT_addHeaderCont":
                    if (openNativeBean1.param != null && !openNativeBean1.param.isEmpty()) {
                        // The whole bean travels to the handler, since MSG_SHOW_HEADER needs both
                        // param and callBack.
                        Message message = handler.obtainMessage();
                        message.what = MSG_SHOW_HEADER;
                        message.obj = openNativeBean1;
                        handler.sendMessage(message);

                    }
                    break;
                case "IT_isShowCard":
                    if (openNativeBean1.param != null && !openNativeBean1.param.isEmpty()) {
                        Message message = handler.obtainMessage();
                        message.what = MSG_SHOW_WISH_ICON;
                        message.obj = openNativeBean1;
                        handler.sendMessage(message);

                    }
                    break;
                case "IT_pageH5":
                    // Type 2 is set even without a param. A non-empty homeState is stored with
                    // refreshState; otherwise the url field becomes the back target that
                    // onBackClick searches history for.
                    webBack.type = 2;
                    if (openNativeBean1.param != null && !openNativeBean1.param.isEmpty()) {
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(openNativeBean1.param);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        String homeState = jsonObject.optString("homeState");
                        boolean refreshState = jsonObject.optBoolean("refreshState");
                        if (!homeState.isEmpty()) {
                            webBack.homeState = homeState;
                            webBack.refreshState = refreshState;
                        } else {
                            String url = jsonObject.optString("url");
                            webBack.url = url;
                        }
                    }
                    break;
                case "IT_goAppPage":
                    if (openNativeBean1.param != null && !openNativeBean1.param.isEmpty()) {
                        try {
                            JSONObject jsonObject = new JSONObject(openNativeBean1.param);
                            String url = jsonObject.optString("url");
                            // Only routes containing "/apps" are opened; others are ignored.
                            if (url.contains("/apps")) {
                                ActivityUtils.showActivity(url, false);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case "IT_goH5Page":
                    if (openNativeBean1.param != null && !openNativeBean1.param.isEmpty()) {
                        try {
                            JSONObject jsonObject = new JSONObject(openNativeBean1.param);
                            String url = jsonObject.optString("url");
                            // Plain concatenation with the base URL, so the page sends a path that
                            // fits the base's trailing slash.
                            url = UrlHelp.getBsseUrl() + url;
                            ActivityUtils.startWebViewActivity(url);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case "IT_phoneH5":
                    try {
                        JSONObject jsonObject = new JSONObject(openNativeBean1.param);
                        // tel is handed on as the whole URI, so it needs its own scheme such as
                        // "tel:".
                        String tel = jsonObject.optString("tel");
                        dialPhone(tel);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case "IT_identityCard":
                    if (openNativeBean1.param != null && !openNativeBean1.param.isEmpty()) {
                        try {
                            JSONObject jsonObject = new JSONObject(openNativeBean1.param);
                            jsonObject.optString("side");

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case "IT_CustomerService":
                    // Needs a non-empty param and a logged-in user; the chat starts with the
                    // cached user id and name, otherwise a login toast is shown.
                    if (openNativeBean1.param != null && !openNativeBean1.param.isEmpty()) {
                        try {
                            JSONObject jsonObject = new JSONObject(openNativeBean1.param);
                            if (AppCache.isLogin()) {
                                startMoorChat(AppCache.getUserId(), AppCache.getUserName());
                            } else {
                                ToastUtils.showToast(mContext, "请先登录");
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case "IT_ShareLinks":
                    if (openNativeBean1.param != null && !openNativeBean1.param.isEmpty()) {
                        try {
                            JSONObject jsonObject = new JSONObject(openNativeBean1.param);
                            String url = jsonObject.optString("url");
                            String title = jsonObject.optString("title");
                            String content = jsonObject.optString("content");
                            String icon = jsonObject.optString("icon");
                            String pageCode = jsonObject.optString("pageCode");
                            int type = jsonObject.optInt("shareType");
                            // The share content travels to ShareFragment as a serialized ShareBean
                            // under "extra_content"; the sheet is shown as a child fragment tagged
                            // "share".
                            ShareBean shareBean = new ShareBean();
                            shareBean.setType(type);
                            shareBean.setPageCode(pageCode);
                            shareBean.setTitle(title);

                            shareBean.setContent(content);
                            shareBean.setImageUrl(icon);
                            shareBean.setUrl(url);
                            ShareFragment shareFragment = new ShareFragment();
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("extra_content", shareBean);
                            shareFragment.setArguments(bundle);
                            socialApi = shareFragment.getSocialApi();
                            shareFragment.show(getChildFragmentManager(), "share");

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case "IT_resetPwd":
                    if (openNativeBean1.param != null && !openNativeBean1.param.isEmpty()) {
                        try {
                            JSONObject jsonObject = new JSONObject(openNativeBean1.param);
                            String type = jsonObject.optString("type");
                            // type "1" opens the set-password screen with setType=1; any other
                            // value opens the forgot-password screen.
                            if ("1".equals(type)) {
                                ActivityUtils.showActivity("/apps/SettingPayPasswordActivity?setType=" + 1);
                            } else {
                                ActivityUtils.showActivity("/apps/ForgetPayPasswordActivity");
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                // Matched exactly as spelled, with the TI_ prefix; the toast is shown before the
                // item is passed to WishListRepository.
                case "TI_AddWishList":
                    //添加心愿单

                    if (openNativeBean1.param != null && !openNativeBean1.param.isEmpty()) {
                        try {
                            JSONObject jsonObject = new JSONObject(openNativeBean1.param);
                            String goodsId = jsonObject.optString("goodsId");
                            int number = jsonObject.optInt("number");
                            WishListBean wishListBean = new WishListBean();
                            wishListBean.setGoodsId(goodsId);
                            wishListBean.setNumber(number);
                            ToastUtils.showToast(getContext(),"添加成功");
                            WishListRepository.addOrIncrease(wishListBean);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case "IT_serviceInfo":
                    // Status 1 replies with the newest local chat message as {time, content}, or
                    // sends no reply when there is none; any other status asks the server for the
                    // unread count. Both post EventBusType.enumOfValue(2) 500 ms later, while a
                    // missing status or an empty param only fetches the count.
                    if (openNativeBean1.param != null && !openNativeBean1.param.isEmpty()) {
                        try {
                            JSONObject jsonObject = new JSONObject(openNativeBean1.param);
                            int status = jsonObject.getInt("status");
                            if (status == 1) {
                                List<FromToMessage> list = IMChatManager.getInstance().getMessages(1);
                                if (list.size() > 0) {
                                    Map<String, Object> map1 = new HashMap<>();
                                    FromToMessage fromToMessage = list.get(0);
                                    map1.put("time", TimeFormatter.formatDateTime(fromToMessage.when));
                                    map1.put("content", fromToMessage.message);
                                    callBackLiveData.update(openNativeBean1.callBack + "(" + new Gson().toJson(map1) + ")");

                                }

                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        EventBus.getDefault().post(EventBusType.enumOfValue(2));
                                    }
                                }, 500);

                            } else {
                                fetchUnreadMessages(openNativeBean1);
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        EventBus.getDefault().post(EventBusType.enumOfValue(2));
                                    }
                                }, 500);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            fetchUnreadMessages(openNativeBean1);
                        }
                    } else {
                        fetchUnreadMessages(openNativeBean1);
                    }
                    break;
                case "IT_encryptionFun":
                    // Every top-level key is read back as a string, nested objects included as
                    // JSON text; TreeSet keeps the keys sorted for getAppSign. The result returns
                    // quoted, so callBack "cb" runs cb("<sign>").
                    if (openNativeBean1.param != null && !openNativeBean1.param.isEmpty()) {
                        try {
                            JSONObject jsonObject = new JSONObject(openNativeBean1.param);
                            Iterator<String> iterator = jsonObject.keys();
                            Map<String, Object> map = new HashMap<>();
                            Set<String> set = new TreeSet<>();
                            while (iterator.hasNext()) {
                                String key = iterator.next();
                                String value = jsonObject.optString(key);
                                set.add(key);
                                map.put(key, value);
                            }
                            String defaultSign = UrlHelp.getAppSign(map, set);
                            callBackLiveData.update(openNativeBean1.callBack + "(\"" + defaultSign + "\")");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
            }
        }

    }

    /**
     * type 0 is history then finish, 1 ignores back, and 2 uses homeState when set or else url as
     * the history target; refreshState goes with homeState to navigateHome.
     */
    public class WebBack extends BaseBean {
        public int type = 0;
        public boolean refreshState;
        public String url;
        public String homeState;
    }

    /**
     * Gson fills these from the page's JSON keys: jump picks the action, param is JSON text parsed
     * again per case, and callBack names the page function that receives any reply.
     */
    public class OpenNativeBean extends BaseBean {
        public String jump;
        public String param;
        public String callBack;
    }

    private String stripQuery(String url) {
        if (url == null || url.isEmpty()) {
            return url;
        }
        int pos = url.indexOf("?");
        return pos > 0 ? url.substring(0, pos) : url;
    }

    /**
     * Three homeState values open their own screens; any other value, with "cj_mine" renamed to
     * "mine", opens main tab 2 carrying homeState and refreshState in a bundle.
     */
    private void navigateHome(String homeState, Boolean refreshState) {
        if ("sc_category".equals(homeState)) {
            ActivityUtils.showActivity("/apps/ClassifyActivity", false);
        } else if ("cj_win".equals(homeState)) {
            ActivityUtils.showActivity("/apps/HomeFragmentSelectedActivity", false);
        } else if ("cj_wish".equals(homeState)) {
            ActivityUtils.showActivity("/apps/WishListActivity", false);

        } else {
            if ("cj_mine".equals(homeState)) {
                homeState = "mine";
            }
            Bundle bundle = new Bundle();
            bundle.putString("homeState", homeState);
            bundle.putBoolean("refreshState", refreshState);
            ActivityUtils.startMain(2, bundle);

        }

    }

    /**
     * Returns a context made by createConfigurationContext from a new Configuration object;
     * initWebView builds the web view on it.
     */
    private Context createLocalizedContext(Context context) {
        return context.createConfigurationContext(new Configuration());
    }

    public void dialPhone(String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse(phone);
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * A click event with no data id and no model id.
     */
    private void trackClick(String pageCode, String clickCode) {
        trackEvent(pageCode, clickCode, null, 0);
    }

    /**
     * eventType "c" marks a click; a null data id and a zero model id are left out of the map sent
     * to InsertHelp.
     */
    private void trackEvent(String pageCode, String clickCode, String clickDataId, int clickModelId) {
        Map<String, Object> map = new HashMap<>();
        map.put("eventType", "c");
        map.put("pageCode", pageCode);
        map.put("clickCode", clickCode);
        if (clickDataId != null) {
            map.put("clickDataId", clickDataId);
        }
        if (clickModelId != 0) {
            map.put("clickModelId", clickModelId);
        }
        InsertHelp.insert(mContext, map);
    }

    private void startMoorChat(String userId, String userName) {
        // The chat key is read through getAppSource under "MOORSDK_CODE", and name and id are
        // passed in that order.
        new MoorInitHelper(getActivity()).startChat(SystemInfoUtils.getAppSource(getContext(), "MOORSDK_CODE"), userName, userId);
    }

    /**
     * Does nothing unless the chat SDK reports it is set up for unread counts, so the page then
     * gets no reply. A positive server count replies with {content, number}; zero replies with the
     * newest local message as {time, content}, or {} when there is none.
     */
    private void fetchUnreadMessages(OpenNativeBean openNativeBean) {
        if (MoorUtils.isInitForUnread(mContext)) {
            Map<String, Object> map = new HashMap<>();
            IMChatManager.getInstance().getMsgUnReadCountFromService(new IMChatManager.HttpUnReadListen() {
                @Override
                public void getUnRead(int count) {
                    if (count > 0) {
                        map.put("content", "点击查看未读消息");
                        map.put("number", count);
                        callBackLiveData.update(openNativeBean.callBack + "(" + new Gson().toJson(map) + ")");
                    } else {
                        List<FromToMessage> list = IMChatManager.getInstance().getMessages(1);
                        if (list.size() > 0) {
                            FromToMessage fromToMessage = list.get(0);
                            map.put("time", TimeFormatter.formatDateTime(fromToMessage.when));
                            map.put("content", fromToMessage.message);
                        }
                        callBackLiveData.update(openNativeBean.callBack + "(" + new Gson().toJson(map) + ")");
                    }
                    Log.d(TAG, "getUnRead: " + count);
                }
            });
        }
    }

}
