/*
 * Shares a link to WeChat through the WeChat SDK, building a fresh SDK handle on every call from
 * the application context and the app id held by AppCache. shareToWeChat checks that WeChat is
 * installed and registers the app id. It then wraps the bean's url, title and content in a
 * web-page message and sends it to the scene the caller chose. No state is kept between calls.
 */
package com.example.mysharelibrary;

import android.content.Context;

import com.example.baselibrary.AppCache;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Shares a link to WeChat, to a chat or to the moments, through the WeChat SDK under the app's
 * WeChat app id.
 */
public class SocialApi {
    /**
     * The values callers pass as scene to shareToWeChat: a chat, or the moments.
     */
    public static final int WECHAT_SESSION = SendMessageToWX.Req.WXSceneSession;
    public static final int WECHAT_TIMELINE = SendMessageToWX.Req.WXSceneTimeline;

    public boolean isWeChatInstalled(Context context) {
        return createApi(context).isWXAppInstalled();
    }

    /** Hands the link to WeChat; false when WeChat is not installed or refuses the request. */
    public boolean shareToWeChat(Context context, ShareBean bean, int scene) {
        IWXAPI api = createApi(context);
        if (!api.isWXAppInstalled()) {
            return false;
        }
        // Registration under the app id comes before sendReq, so the request goes out under that
        // id.
        api.registerApp(AppCache.getWxAppid());
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = bean.getUrl();
        WXMediaMessage message = new WXMediaMessage(webpage);
        message.title = bean.getTitle();
        message.description = bean.getContent();
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The tag is "webpage" followed by the current time in milliseconds, so two shares made in
        // different milliseconds carry different tags.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = message;
        req.scene = scene;
        return api.sendReq(req);
    }

    private IWXAPI createApi(Context context) {
        // The application context is passed rather than the caller's, so the handle holds no
        // activity; the final true asks the SDK to check the app's signature.
        return WXAPIFactory.createWXAPI(context.getApplicationContext(), AppCache.getWxAppid(), true);
    }
}
