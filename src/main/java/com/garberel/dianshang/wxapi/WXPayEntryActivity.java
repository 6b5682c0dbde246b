/*
 * Handles WeChat SDK callbacks for payment results. onCreate and onNewIntent pass the current
 * intent to the SDK's handleIntent, which calls back onReq or onResp on this activity. onResp logs
 * each response and closes the screen unless the response type is 5. onDestroy resets the shared
 * static activeCount to zero.
 */
package com.garberel.dianshang.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.garberel.dianshang.R;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    public static final String logTag = "MicroMsg.SDKSample.WXPayEntryActivity";
    public static String payResult;
    public static int activeCount = 0;

    public IWXAPI wxApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_result);
        // The API object must exist before handleIntent runs, and onNewIntent reuses this field,
        // so it only works after onCreate has set it.
        wxApi = WXAPIFactory.createWXAPI(this, "app_id");
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onDestroy() {
        activeCount = 0;
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that later getIntent calls return this newest intent
        // rather than the one that first started the activity.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        Log.d("wxpay",
                "onResp: " + baseResp.getType() + "   " + baseResp.transaction + "   " + baseResp.errCode);
        // Responses of type 5 are left open; all others close the screen
        if (baseResp.getType() == 5) {
            return;
        }

        if (baseResp.errCode == -2) {
            finish();
        } else {
            finish();
        }
    }
}
