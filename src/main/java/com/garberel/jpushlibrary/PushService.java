/*
 * onBind returns null, so the service can be started but gives no interface to anything that binds
 * to it.
 */
package com.garberel.jpushlibrary;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The push library's service, named by MyReceiver; it offers no binding and, started, keeps
 * running until the system stops it.
 */
public class PushService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
