/*
 * Records how long an activity stays in the foreground, through lifecycle callbacks that are
 * delivered once this object is registered on the Application. onActivityResumed stores the resume
 * time in seconds. onActivityPaused builds a text from the package, the activity name and the
 * resume and pause seconds, and sends it through reportActivityTime. It then clears both fields.
 * The remaining callbacks do nothing.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.xiaomi.push.ho;
import com.xiaomi.push.hu;

/**
 * activity time tracker.
 */
public class ActivityTimeTracker implements Application.ActivityLifecycleCallbacks {

    public String resumeTime = "";
    public String currentActivity;

    public Context appContext;

    public ActivityTimeTracker(Context context, String curentActivity) {
        appContext = context;
        resumeTime = curentActivity;
    }

    /**
     * Fills a message object with the given text, the current time in milliseconds and a type
     * constant, then passes it to BaseMessage.send with the stored context.
     */
    private void reportActivityTime(String time) {
        hu msg = new hu();
        msg.a(time);
        msg.a(System.currentTimeMillis());
        msg.a(ho.ActivityActiveTimeStamp);

        BaseMessage.send(appContext, msg);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (TextUtils.isEmpty(currentActivity)) {
            currentActivity = activity.getLocalClassName();
        }

        // Epoch seconds as a string; a non-empty value is what lets the next pause report.
        resumeTime = String.valueOf(System.currentTimeMillis() / 1000);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        String activityName = activity.getLocalClassName();
        // A pause with no stored resume time, or with an activity that has no name, sends nothing.
        if (!TextUtils.isEmpty(resumeTime) && !TextUtils.isEmpty(activityName)) {
            currentActivity = "";

            if (!TextUtils.isEmpty(currentActivity) && !TextUtils.equals(currentActivity, activityName)) {
                resumeTime = "";
                return;
            }

            // Produces text such as "pkg|MainActivity:100,130" for a resume at second 100 and a
            // pause at second 130.
            reportActivityTime(appContext.getPackageName() + "|" +
                    activityName + ":" + resumeTime + "," +
                    String.valueOf(System.currentTimeMillis() / 1000)
            );

            // Clearing resumeTime means a second pause with no resume in between reports nothing.
            resumeTime = "";
            currentActivity = "";
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

}
