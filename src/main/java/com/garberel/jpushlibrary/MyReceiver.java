/*
 * Receives JPush broadcasts and chooses what to show from the intent action and the JSON extras.
 * Custom messages go to handleNoviceTask, which shows a novice-task dialog. Received and opened
 * notifications are parsed into JPushBean, and their pushType and targetType choose a dialog, web
 * page or app screen through ActivityUtils. Connection and rich-push actions are only logged. Any
 * exception inside onReceive is caught and logged, so a bad payload never escapes the receiver.
 */
package com.garberel.jpushlibrary;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.helper.Logger;

import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.AppCache;
import com.google.gson.Gson;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class MyReceiver extends BroadcastReceiver {

    public static final String logTag = "JIGUANG-Example";

    @Override
    public void onReceive(Context context, Intent intent) {

        Log.d(logTag, "onReceive: ");
        Intent intent1 = new Intent(context, PushService.class);

        // A null bundle, or a null extra that Gson turns into a null pushBean, throws a
        // NullPointerException below; this catch logs it and nothing is shown.
        try {
            Bundle bundle = intent.getExtras();
            Log.d(logTag, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));

            if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                Log.d(logTag, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
                String message = bundle.getString("cn.jpush.android.MESSAGE");
                String extras = bundle.getString("cn.jpush.android.EXTRA");
                Log.d(logTag, "[MyReceiver] 接收到推送下来的自定义消息:extras " + extras);
                // The action chain is checked in order, and only one branch runs for each
                // broadcast.
                handleNoviceTask(extras);

            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                Log.d(logTag, "[MyReceiver] 接收到推送下来的通知");
                int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
                final String bodyData = bundle.getString("cn.jpush.android.EXTRA");
                // The extra string is the JSON payload whose keys match JPushBean's field names.
                final JPushBean pushBean = new Gson().fromJson(bodyData, JPushBean.class);
                Log.d(logTag, "[MyReceiver] 接收到推送下来的通知的ID: " + bodyData + "\n" + pushBean.toString());
                String title = bundle.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE");
                String content = bundle.getString("cn.jpush.android.ALERT");
                // For these two lottery types the win dialog opens as soon as the notification
                // arrives, without waiting for a tap, and it uses notifyContent as the body.
                if ("WIN_ENTITY_LOTTERY".equals(pushBean.getPushType())) {
                    String url = buildDialogUrl("恭喜中奖", pushBean.getNotifyContent(), pushBean.getGoodsId(), pushBean.getLuckyNumber());
                    ActivityUtils.showActivity(url);
                } else if ("WIN_VIRTUAL_LOTTERY".equals(pushBean.getPushType())) {
                    String url = buildDialogUrl("恭喜中奖", pushBean.getNotifyContent(), pushBean.getGoodsId(), pushBean.getLuckyNumber());
                    ActivityUtils.showActivity(url);
                }
            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                Log.d(logTag, "[MyReceiver] 用户点击打开了通知");
                final String bodyData = bundle.getString("cn.jpush.android.EXTRA");
                final JPushBean pushBean = new Gson().fromJson(bodyData, JPushBean.class);
                String title = bundle.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE");
                String content = bundle.getString("cn.jpush.android.ALERT");
                // With targetType 2, lottery types open the win dialog and every other pushType
                // opens targetVal as a web page.
                if (pushBean.getTargetType() == 2) {
                    if ("WIN_ENTITY_LOTTERY".equals(pushBean.getPushType())) {
                        String url = buildDialogUrl("恭喜中奖", pushBean.getNotifyContent(), pushBean.getGoodsId(), pushBean.getLuckyNumber());
                        ActivityUtils.showActivity(url);
                    } else if ("WIN_VIRTUAL_LOTTERY".equals(pushBean.getPushType())) {
                        String url = buildDialogUrl("恭喜中奖", pushBean.getNotifyContent(), pushBean.getGoodsId(), pushBean.getLuckyNumber());
                        ActivityUtils.showActivity(url);
                    } else {
                        String urlJson = pushBean.getTargetVal();
                        ActivityUtils.startWebViewActivity(urlJson);
                    }
                } else {
                    // This is a separate if, not part of the chain below, but one pushType can
                    // match only one value, so at most one screen opens.
                    if ("WAITING_RECEIVER".equals(pushBean.getPushType())) {
                        String url = "/apps/OrderDetailsActivity?id=" + pushBean.getOrderId();
                        ActivityUtils.showActivity(url, false);
                    }
                    if ("WIN_ENTITY_LOTTERY".equals(pushBean.getPushType())) {
                        // In this branch the dialog uses the notification's own title and alert
                        // text rather than the fixed title and notifyContent used above.
                        String url = buildDialogUrl(title, content, pushBean.getGoodsId(), pushBean.getLuckyNumber());
                        ActivityUtils.showActivity(url);
                    } else if ("WIN_VIRTUAL_LOTTERY".equals(pushBean.getPushType())) {
                        String url = buildDialogUrl(title, content, pushBean.getGoodsId(), pushBean.getLuckyNumber());
                        ActivityUtils.showActivity(url);
                    } else if ("MALL_GOODS_DETAIL".equals(pushBean.getPushType())) {
                        String url = "/apps/CommonGoodDetailActivity?id=" + pushBean.getTargetVal();
                        ActivityUtils.showActivity(url, false);
                    } else if ("CONFIRM_RECEIVER".equals(pushBean.getPushType())) {
                        ActivityUtils.startTabActivity(2, 3);
                    }
                }
            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                Log.d(logTag, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                // Falls back to false when the extra is absent.
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                Log.w(logTag, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
            } else {
                Log.d(logTag, "[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e) {
            Log.e(logTag, "onReceive: ", e);
        }
    }

    /**
     * Joins the values as given into a route with query parameters, for example title A, content
     * B, goodsId 7, number 12 gives
     * /apps/NewUserDialogActivity?title=A&content=B&goodsId=7&number=12.
     */
    private String buildDialogUrl(String title, String content, String goodsId, String number) {
        return "/apps/NewUserDialogActivity?title=" +
                title + "&content=" + content +
                "&goodsId=" + goodsId + "&number=" + number;
    }

    // 打印所有的 intent extra 数据
    public static String printBundle(Bundle bundle) {
        // Each known key is read with its own typed getter: the notification id as an int, the
        // connection flag as a boolean, the extras as JSON expanded one pair per line, and all
        // other keys through the generic get.
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                // An empty or absent extra is skipped with an info log, so no JSON parse is
                // attempted on it.
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    Log.i(logTag, "This message has no Extra data");
                    continue;
                }

                try {
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next();
                        // Each JSON pair is prefixed with the outer key, so the extras show as
                        // several lines of the form key:...EXTRA, value: [name - value].
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    // A parse failure only drops the extras from the output; the loop goes on with
                    // the remaining keys.
                    Log.e(logTag, "Get message extra JSON error!");
                }

            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.get(key));
            }
        }
        return sb.toString();
    }

    private void logNotification(Context context, Bundle bundle) {
        Logger.d(logTag, " title : " + bundle.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE"));
        Logger.d(logTag, "message : " + bundle.getString("cn.jpush.android.ALERT"));
        Logger.d(logTag, "extras : " + bundle.getString("cn.jpush.android.EXTRA"));
    }

    /**
     * Reads pushType from the custom message extras and shows a novice-task dialog only when
     * AppCache.isBackstage() returns true. Each of the three finished-task types shows its own
     * title, with taskDesc as the text; optString returns an empty string when taskDesc is absent.
     * Any other pushType shows nothing.
     */
    private void handleNoviceTask(String extras) {
        try {
            JSONObject jsonObject = new JSONObject(extras);
            String pushType = jsonObject.optString("pushType");
            if (AppCache.isBackstage()) {
                if ("READ_NOVICE_TASK_FINISHED".equals(pushType)) {
                    //完成新手浏览任务
                    ActivityUtils.startNewUserDialogActivity2(0, "浏览完成", "", jsonObject.optString("taskDesc"));
                } else if ("BUY_NOVICE_TASK_FINISHED".equals(pushType)) {
                    //完成新手购买任务
                    ActivityUtils.startNewUserDialogActivity2(0, "完成购买", "", jsonObject.optString("taskDesc"));
                } else if ("INVERT_NOVICE_TASK_FINISHED".equals(pushType)) {
                    //完成新手邀请任务
                    ActivityUtils.startNewUserDialogActivity2(0, "邀请成功", "", jsonObject.optString("taskDesc"));
                }
            }
        } catch (JSONException e) {
            // Invalid JSON only prints the stack trace, so no dialog is shown.
            e.printStackTrace();
        }
    }
}
