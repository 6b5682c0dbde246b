package unnamed;

import android.content.Context;

/**
 * Cache policy with a duration of 60 * 60 * 1000ms, i.e. one hour.
 */
public class CacheTimeoutPolicy extends BaseTimedCache {
    /**
     * 60 × 60 × 1000 = 3,600,000 ms. The field is static and not final, so changing it changes the
     * duration for every instance.
     */
    public static int CACHE_DURATION_MS = 60 * 60 * 1000;

    public CacheTimeoutPolicy(Context context) {
        super(context);
    }

    @Override
    public long getCacheDuration() {
        return CACHE_DURATION_MS;
    }
}
