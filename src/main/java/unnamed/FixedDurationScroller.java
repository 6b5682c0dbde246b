/*
 * Scroller that runs every startScroll over the duration given to its constructor, ignoring any
 * duration the caller passes.
 */
package unnamed;

import android.content.Context;
import android.widget.Scroller;

public class FixedDurationScroller extends Scroller {
    public int duration = 1000;

    public FixedDurationScroller(Context context, int scrollDuration) {
        super(context);
        duration = scrollDuration;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        // Both overloads pass the stored duration, so the 1000 default stands only until the
        // constructor overwrites it.
        super.startScroll(startX, startY, dx, dy, duration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        super.startScroll(startX, startY, dx, dy, this.duration);
    }
}
