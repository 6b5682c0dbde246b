/*
 * Passes a message, cast to TypedMessage, to callback.processMessage only when the message is
 * non-null and its type is 4098; in every other case, including a null callback, nothing happens.
 */
package unnamed;

import android.content.Context;

public final class MessageDispatcher implements MessageProcessor {
    @Override
    public final void process(Context context, BaseMessage message, MessageCallback callback) {
        if (message != null) {
            if (message.getType() == 4098) {
                TypedMessage typedMessage = (TypedMessage) message;
                if (callback != null) {
                    callback.processMessage(context, typedMessage);
                    return;
                }
            }

        }
    }
}
