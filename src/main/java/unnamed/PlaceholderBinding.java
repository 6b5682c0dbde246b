/*
 * Final class adding nothing to BasePlaceholder beyond being a concrete subtype.
 */
package unnamed;

public final class PlaceholderBinding extends BasePlaceholder {
}
