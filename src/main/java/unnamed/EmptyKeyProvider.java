/*
 * Key provider whose getUniqueKey always returns null.
 */
package unnamed;

public final class EmptyKeyProvider extends AbstractKeyProvider {
    @Override
    public String getUniqueKey() {
        return null;
    }
}
