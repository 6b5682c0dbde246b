/*
 * Contract for reporting events, page views and clicks, each given a Context and a
 * string-to-string map.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;

public interface EventReporter2 {
  void reportEvent(Context context, HashMap<String, String> eventMap);

  void reportPageView(Context context, HashMap<String, String> pageViewMap);

  void reportClick(Context context, HashMap<String, String> clickMap);
}
