/*
 * Contract for handling one push message with the given target-thread and configuration objects,
 * and for naming the handler's channel.
 */
package unnamed;

import com.xiaomi.push.hm;
import com.xiaomi.push.hz;
import com.xiaomi.push.il;

public interface PushMessageHandler {

    void handleMessage(il message, hm targetThread, hz clientConfiguration);

    String getChannelName();
}
