/*
 * Holds a single integer resource id constant, PLACEHOLDER_ID, referred to by name.
 */
package unnamed;

public final class ResourceIds {

    public static final int PLACEHOLDER_ID = 2130837504;
}
