/*
 * Builds a HashMap from a flat run of alternating keys and values.
 */
package unnamed;

import java.util.HashMap;

/** Small collection builders. */
public class Builders {
    /** A map of the given key, value pairs, in turn. */
    public static HashMap<String, Object> hashMapOf(Object... keysAndValues) {
        HashMap<String, Object> map = new HashMap<>();
        // Pairs are read two at a time, so a trailing key without a value is dropped: ("a", 1,
        // "b") gives {a=1}. A repeated key keeps its last value.
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }
}
