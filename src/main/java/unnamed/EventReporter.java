/*
 * Sends a wake-up event to the EventReporter2 held by AwakeReportConfig, as a map of awake info,
 * event type and description. reportAwakeEvent does this on the calling thread, while enqueueEvent
 * wraps the same arguments in a DeferredCallTask and hands it to PushJobScheduler.runNow. The
 * configured report mode decides whether reportEvent, reportClick or both are called.
 * reportPageView is called after the mode check in every case.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;

public class EventReporter {

    public static void reportAwakeEvent(Context context, String awakeInfo, int eventType, String description) {
        dispatchAwakeEvent(context, awakeInfo, eventType, description);
    }

    public static void enqueueEvent(Context context, String awakeInfo, int eventType, String description) {
        PushJobScheduler.getInstance(context).runNow(new DeferredCallTask(context, awakeInfo, eventType, description));
    }



    /**
     * Returns without sending anything when context is null or awakeInfo is null or empty. Any
     * exception while building or sending is logged and not rethrown.
     */
    public static void dispatchAwakeEvent(Context context, String awakeInfo, int eventType, String description) {
        if (context == null) return;
        if (TextUtils.isEmpty(awakeInfo)) return;
        try {
            HashMap<String, String> eventData = new HashMap<>();
            eventData.put("awake_info", awakeInfo);
            eventData.put("event_type", String.valueOf(eventType));
            eventData.put("description", description);

            // Mode 1 calls reportEvent, mode 2 calls reportClick and mode 3 calls both in that
            // order; any other mode calls neither.
            switch (AwakeReportConfig.getInstance(context).getReportMode()) {
                case 1: // primary only
                    sendEventToPrimary(context, eventData);
                    break;
                case 2: // tertiary only
                    sendEventToTertiary(context, eventData);
                    break;
                case 3: // primary and tertiary
                    sendEventToPrimary(context, eventData);
                    sendEventToTertiary(context, eventData);
                    break;
                default:
            }
            // Outside the switch, so every event that passes the checks reaches reportPageView,
            // whatever the mode.
            sendEventToSecondary(context, eventData);
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
    }

    public static void sendEventToTertiary(Context context, HashMap<String, String> eventData) {
        // Each send method looks up the reporter again, and a null reporter turns that send into a
        // no-op.
        EventReporter2 eventReporter2 = AwakeReportConfig.getInstance(context).getEventReporter();
        if (eventReporter2 != null) {
            eventReporter2.reportClick(context,eventData);
        }

    }

    public static void sendEventToPrimary(Context context, HashMap<String, String> eventData) {
        EventReporter2 eventReporter2 = AwakeReportConfig.getInstance(context).getEventReporter();
        if (eventReporter2 != null) {
            eventReporter2.reportEvent(context,eventData);

        }

    }

    public static void sendEventToSecondary(Context context, HashMap<String, String> eventData) {
        EventReporter2 eventReporter2 = AwakeReportConfig.getInstance(context).getEventReporter();
        if (eventReporter2 != null) {
            eventReporter2.reportPageView(context,eventData);
        }

    }

}
