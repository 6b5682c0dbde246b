/*
 * WeChat hands its results back by starting this activity. Every intent, the first or a later one,
 * goes to handleIntent, which calls onReq or onResp on this handler.
 */
package com.garberel.dianshang.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.example.baselibrary.AppCache;
import com.example.mysharelibrary.WXpayBean;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * Receives WeChat's answers to this app's requests. The pay mini program that the cashier opens
 * answers here; its extMsg is handed on to the cashier as a WXpayBean.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    public IWXAPI wxApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must exist before onNewIntent runs, because onNewIntent reuses this instance.
        wxApi = WXAPIFactory.createWXAPI(this, AppCache.getWxAppid());
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Makes later getIntent calls return this intent rather than the one that created the
        // activity.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        if (baseResp instanceof WXLaunchMiniProgram.Resp) {
            // Only mini-program launch responses are passed on, through the default EventBus.
            EventBus.getDefault().post(new WXpayBean(((WXLaunchMiniProgram.Resp) baseResp).extMsg));
        }
        // Runs for every response type, so any other response closes the screen without posting
        // anything.
        finish();
    }
}
