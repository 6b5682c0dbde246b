package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * Receiver for push events: pass-through payloads and service start intents.
 */
public interface MessageHandler {

    /**
     * 处理透传消息
     * @param context app上下文
     * @param prizeInfo 消息结构
     */
    void handleMessage(Context context, PrizeInfo prizeInfo);

    /**
     *  处理push服务启动事件
     * @param context app上下文
     * @param intent 具体事件
     * @param appPackageName 服务所在的包名
     */
    void handleIntent(Context context, Intent intent, String appPackageName);
}
