/*
 * Defines saving and removing a string value under a key, given a Context.
 */
package unnamed;

import android.content.Context;

public interface StringStore {
    void saveValue(Context context, String key, String value);
    void removeValue(Context context, String key, String value);
}
