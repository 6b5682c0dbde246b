/*
 * Returns WeChatShareHandler if it reports installed, else QqShareHandler if installed, else
 * NullShareHandler, so the result is never null.
 */
package unnamed;

import android.content.Context;

public class ShareHandlerFactory {
    public static ShareHandler create(Context context) {
        if (WeChatShareHandler.isInstalled(context)){
            return new WeChatShareHandler(context);
        } else if (QqShareHandler.isInstalled(context)){
            return new QqShareHandler(context);
        } else {
            return new NullShareHandler();
        }
    }
}
