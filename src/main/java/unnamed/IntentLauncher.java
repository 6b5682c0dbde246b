package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * Defers a call to owner.receive(context, intent) until run executes, so delivery can be posted to
 * a thread or queue. All three values are final, fixed at construction.
 */
public class IntentLauncher implements Runnable {

    public final IntentHandler owner;
    public final Context context;
    public final Intent intent;

    public IntentLauncher(IntentHandler owner, Context context, Intent intent) {
        this.owner = owner;
        this.context = context;
        this.intent = intent;
    }

    @Override
    public void run() {
        owner.receive(context, intent);
    }
}
