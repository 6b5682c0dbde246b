/*
 * Declares analytics reporting calls, each carrying a JSONObject of properties. Some also take one
 * event name or a list of them. Six of the methods are marked @Deprecated.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import org.json.JSONObject;

public interface EventTracker {

    void trackRegister(JSONObject properties);
    @Deprecated
    void trackLogin(JSONObject properties);

    void trackPageView(JSONObject properties);
    /**
     * List-taking variants report several event names sharing one properties object.
     */
    void trackCancels(List<String> events,JSONObject properties);
    void trackDefault(JSONObject properties);
    void trackStart(JSONObject properties);
    void trackEnd(JSONObject properties);
    @Deprecated
    void trackFails(List<String> events,JSONObject properties);
    void trackResume(JSONObject properties);
    void trackPause(JSONObject properties);

    @Deprecated
    void trackEvent(String event, JSONObject properties);
    void trackCustoms(List<String> events, JSONObject properties);
    void trackViews(List<String> events,JSONObject properties);
    @Deprecated
    void trackExposures(List<String> events,JSONObject properties);
    @Deprecated
    void trackClicks(List<String> events,JSONObject properties);
    void trackSubmit(JSONObject properties);
    void trackClick(String event,JSONObject properties);
    @Deprecated
    void trackPosition(int lotteryId,JSONObject properties);
    /**
     * Unlike the other calls, this takes integer ids plus factor, type, appId and ruleId as
     * separate int parameters rather than inside properties.
     */
    void trackExposure(List<Integer> ids,int factor,int type,int appId,int ruleId,JSONObject properties);
    void trackSearch(JSONObject properties);
    void trackShare(JSONObject properties);
    /**
     * This is the only method taking a Context and an EventCallback, and here appId is a String,
     * whereas trackExposure takes it as an int.
     */
    void trackWithCallback(Context context,String eventCode,String appId,
                           JSONObject properties,EventCallback callback);
}
