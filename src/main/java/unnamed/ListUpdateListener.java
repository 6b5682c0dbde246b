package unnamed;

import androidx.annotation.Nullable;
/**
 * A listener for list update events.
 */
public interface ListUpdateListener {
    /**
     * Called when a range of items changes.
     *
     * @param position The starting position of the set of modified items.
     * @param count The number of items modified.
     */
    void onChanged(int position, int count);

    /**
     * Called when a range of items changes, with a payload.
     *
     * @param position The starting position of the set of modified items.
     * @param count The number of items modified.
     * @param payload The payload of the change.
     */
    void onChangedWithPayload(int position, int count, @Nullable Object payload);

    /**
     * Called when items are inserted.
     *
     * @param position The zero-based position of the first inserted item.
     * @param count The number of items inserted.
     */
    void onInserted(int position, int count);

    /**
     * Called when items are removed.
     *
     * @param position The zero-based position of the first removed item.
     * @param count The number of items removed.
     */
    void onRemoved(int position, int count);
}
