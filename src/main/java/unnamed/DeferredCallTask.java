/*
 * Runnable that holds a context, a text, a duration and a tag, and when run passes all four
 * unchanged to EventReporter.reportAwakeEvent.
 */
package unnamed;

import android.content.Context;

public final class DeferredCallTask implements Runnable {
    public final Context context;
    public final String text;
    public final int duration;
    public final String tag;

    public DeferredCallTask(Context context, String text, int duration, String tag) {
        this.context = context;
        this.text = text;
        this.duration = duration;
        this.tag = tag;
    }

    @Override
    public void run() {
        EventReporter.reportAwakeEvent(this.context,
                this.text,
                this.duration,
                this.tag);
    }
}
