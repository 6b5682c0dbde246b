/*
 * Single callback that receives a context and an intent to handle.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public interface IntentHandler {
    void onReceive(Context context, Intent intent);
}
