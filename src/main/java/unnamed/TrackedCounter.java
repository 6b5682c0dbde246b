/*
 * BaseCounter subclass adding one AtomicLong counter that starts at zero.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public class TrackedCounter extends BaseCounter {
    public final AtomicLong counter = new AtomicLong();
}
