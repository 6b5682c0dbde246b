/*
 * Wraps the chat SDK's IMChatManager. init passes it the application context with the caller's
 * credentials and listener. startChat runs that same init with a listener that reacts only to
 * failure, by showing a toast on the held activity.
 */
package unnamed;

import android.app.Activity;

import com.example.baselibrary.utils.ToastUtils;
import com.moor.imkf.IMChatManager;
import com.moor.imkf.InitListener;

/**
 * Starts the customer-service chat SDK for the signed-in user.
 */
public class MoorInitHelper {
    /**
     * Supplies the application context for init and serves as the toast's context in startChat.
     */
    private final Activity activity;

    public MoorInitHelper(Activity activity) {
        this.activity = activity;
    }

    public void init(String accessId, String userName, String userId, InitListener listener) {
        IMChatManager.getInstance().init(activity.getApplicationContext(), accessId, userName, userId, listener);
    }

    /** Opens the chat with customer service; says so when the service can't be reached. */
    public void startChat(String accessId, String userName, String userId) {
        init(accessId, userName, userId, new InitListener() {
            // Success does nothing here, so the only visible outcome of startChat is the failure
            // toast.
            @Override
            public void oninitSuccess() {
            }

            @Override
            public void onInitFailed() {
                ToastUtils.showToast(activity, "客服连接失败，请稍后再试");
            }
        });
    }
}
