/*
 * Routes push commands and intents to one handler per es type. The constructor registers handlers
 * for the service-action, service-component, activity and provider types. A lazily created
 * instance shared by the whole process also holds the app id, key, SDK version and callback that
 * initialize sets. submitCommand checks its arguments and queues a CommandJob on PushJobScheduler;
 * dispatchMessage and dispatchIntent look up the handler by type.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.xiaomi.push.es;

import java.util.HashMap;

public final class PushCommandDispatcher {
    /**
     * volatile so the double-checked getInstance hands other threads a fully constructed
     * dispatcher.
     */
    public static volatile PushCommandDispatcher instance ;
    public HashMap<es, MessageHandler > handlerMap = new HashMap<>();
    public Context context;
    public String appId ;
    public String appKey ;
    public int sdkVersion ;
    public EventReporter2 callback ;

    /**
     * Only these four es types are registered, so handlerMap.get returns null for any other type.
     */
    public PushCommandDispatcher(Context context) {
        this.context = context;
        handlerMap.put(es.SERVICE_ACTION, new ServiceActionHandler());
        handlerMap.put(es.SERVICE_COMPONENT, new ServiceComponentHandler());
        handlerMap.put(es.ACTIVITY, new ActivityHandler());
        handlerMap.put(es.PROVIDER, new ProviderHandler());
    }

    /**
     * Only the context from the first call is kept; later callers' contexts are ignored when the
     * instance already exists.
     */
    public static PushCommandDispatcher getInstance(Context context){
        if(instance == null) {
            synchronized(PushCommandDispatcher.class) {
                if(instance == null) {
                    instance = new PushCommandDispatcher(context);
                }
            }
        }
        return instance;
    }

    private void dispatch(es type, Context context, PrizeInfo message) {
        this.handlerMap.get(type).handleMessage(context, message);
    }

    /**
     * A static entry point that lets other classes reach the private dispatch for a given
     * dispatcher instance.
     */
    public static void dispatchMessage(PushCommandDispatcher dispatcher, es type, Context context, PrizeInfo message) {
        dispatcher.dispatch(type, context, message);
    }

    public static boolean isAppRunning(Context context) {
        // Checks the running state of the calling context's own package.
        return AppStateUtils.isAppRunning(context, context.getPackageName());
    }

    public int getSdkVersion() {
        return this.sdkVersion;
    }

    public String getAppId() {
        return this.appId;
    }

    public EventReporter2 getCallback() {
        return this.callback;
    }

    public void setSdkVersion(int sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    /**
     * Schedules the command for processing, or reports it when any argument is missing.
     */
    public void submitCommand(final Context context, final String data, final int pkgType, final String pkgId, final String msgId) {
        if (context == null || 
        		TextUtils.isEmpty(data) ||
        		TextUtils.isEmpty(pkgId) ||
        		TextUtils.isEmpty(msgId)) {
            // The string concatenation turns a null data into the text "null", so the report
            // always carries a string even when data is missing.
            EventReporter.enqueueEvent(context, data + "", 1008, "A receive a incorrect message");
            return;
        }
        // pkgType is stored as the SDK version, overwriting any value that initialize set.
        setSdkVersion(pkgType);
        // The scheduler is looked up with the dispatcher's stored context, while the job gets the
        // caller's context.
        PushJobScheduler.getInstance(this.context).runNow(new CommandJob(this, data, context, pkgId, msgId));
    }

    public void dispatchIntent(es type, Context context, Intent intent, String appId) {
        // A null type is reported as event 1008 and never reaches the map lookup.
        if(type != null) {
            this.handlerMap.get(type).handleIntent(context, intent, appId);
        } else {
            EventReporter.enqueueEvent(context, "null", 1008, "A receive a incorrect message with empty type");
        }
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    /**
     * Sets all four configuration fields in one call; later setter calls can overwrite them, as
     * submitCommand does with sdkVersion.
     */
    public void initialize(String appId, String appKey, int sdkVersion, EventReporter2 callback) {
        this.setAppId(appId);
        this.setAppKey(appKey);
        this.setSdkVersion(sdkVersion);
        this.setCallback(callback);
    }

    public void setCallback(EventReporter2 callback) {
        this.callback = callback;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

}
