/*
 * Acts only on messages with command 4103: it casts them to PushMessage and hands them to the
 * listener, and ignores null messages, other commands and a null listener.
 */
package unnamed;

import android.content.Context;

public final class PushMessageProcessor implements RequestHandler {
    @Override
    public final void handle(Context context, MessageEvent msg, MessageProcessor listener) {
        if(msg == null)
            return;
        if(msg.getCommand() == 4103) {
            PushMessage miPushMessage = (PushMessage) msg;
            if(listener != null)
                listener.processMessage(context, miPushMessage);
        } 
    }
}
