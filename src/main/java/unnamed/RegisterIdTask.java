/*
 * Handles a registration command. It records the app id, key and registration id with PushManager,
 * then posts through ThreadHelper a step that reports the registration id and the binding to the
 * callback.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

public final class RegisterIdTask extends BaseRegisterTask {

    public RegisterIdTask(Command command) {
        super(command);
    }

    public static Context getContext(RegisterIdTask task) {
        // getContext and getAppContext both return the same context field.
        return task.context;
    }

    public static Context getAppContext(RegisterIdTask task) {
        return task.context;
    }

    @Override
    public final void handle(Command cmd) {
        // The cast throws ClassCastException for any command that is not a RegisterCommand.
        final RegisterCommand registerCommand = (RegisterCommand) cmd;
        final String regId = registerCommand.regId;
        PushManager.getInstance().register(registerCommand.appId, registerCommand.appKey, regId);
        // The reg id is set directly only when the app id is empty and the reg id is not.
        if (TextUtils.isEmpty(registerCommand.appId)) {
            if (!TextUtils.isEmpty(regId)) {
                PushManager.getInstance().setRegId(regId);
            }
        }
        ThreadHelper.post(new Runnable() {
            @Override
            public final void run() {
                if (!TextUtils.isEmpty(regId)) {
                    callback.onReceiveRegId(getContext(RegisterIdTask.this), regId);
                }
                // onBind runs even when regId is empty.
                callback.onBind(getAppContext(RegisterIdTask.this), registerCommand.appKey, registerCommand.appSecret);
            }
        });
    }
}
