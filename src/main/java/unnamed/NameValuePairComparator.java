/*
 * Sorts pairs by name alone using String.compareTo, so pairs that share a name compare equal
 * whatever their values.
 */
package unnamed;

import java.util.Comparator;

import org.apache.http.NameValuePair;

/**
 * Orders name/value pairs by name.
 * @see NameValuePair
 */
public final class NameValuePairComparator implements Comparator<NameValuePair> {
    public int compare(NameValuePair param1, NameValuePair param2) {
        int nameCompare = param1.getName().compareTo(param2.getName());
        return nameCompare;
    }
}
