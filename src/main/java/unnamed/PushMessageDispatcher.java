/*
 * Handles only events of type 4105, casting them to CommandEvent and passing them to the
 * processor. A null event or processor does nothing.
 */
package unnamed;

import android.content.Context;

public final class PushMessageDispatcher implements RequestHandler {
    @Override
    public final void handle(Context context, MessageEvent event, MessageProcessor processor) {
        if (event == null) {
            return;
        }
        if (event.getMessageType() == 4105) {
            CommandEvent command = (CommandEvent) event;
            if (processor != null) {
                processor.processMessage(context, command);
            }
        }
    }
}
