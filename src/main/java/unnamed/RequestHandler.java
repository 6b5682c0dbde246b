/*
 * Contract for handling one MessageEvent in a Context with a given MessageProcessor.
 */
package unnamed;

import android.content.Context;

public interface  RequestHandler {
    void handle(Context context,MessageEvent event,MessageProcessor processor);
}
