/*
 * Message handler with one processMessage overload per input type: PushMessage, TypedMessage and
 * CommandResult, each with a Context.
 */
package unnamed;

import android.content.Context;

public interface MessageProcessor {
    void processMessage(Context context, PushMessage message);

    void processMessage(Context context, TypedMessage message);

    void processMessage(Context context, CommandResult commandResult);
}
