/*
 * Adapts a DiffTask's old and new lists to the position-based ListDiff.Callback, so the diff
 * running on the background executor can compare items by index. Each comparison looks up both
 * items and, when both are non-null, delegates to the item callback from the differ's config; null
 * items are settled here instead.
 */
package unnamed;

import androidx.annotation.Nullable;
public class DiffCallbackAdapter extends ListDiff.Callback {
    public final DiffTask diffTask;

    public DiffCallbackAdapter(DiffTask diffTask) {
        this.diffTask = diffTask;
    }

    @Override
    public int getNewListSize() {
        // Sizes are read from the snapshots captured in DiffTask, not from the differ's current
        // list, which may change while the diff runs.
        return diffTask.newList.size();
    }

    @Override
    public int getOldListSize() {
        return diffTask.oldList.size();
    }

    @Override
    @Nullable
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        final Object oldItem = diffTask.oldList.get(oldItemPosition);
        final Object newItem = diffTask.newList.get(newItemPosition);
        if (oldItem != null && newItem != null) {
            // This is a raw cast, because DiffTask keeps untyped lists and so the item callback is
            // called without its generic type.
            return ((ListDiff.ItemCallback) diffTask.differ.config.getItemCallback())
                    .getChangePayload(oldItem, newItem);
        }
        // A payload is only expected for two non-null items.
        throw new AssertionError();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        final Object oldItem = diffTask.oldList.get(oldItemPosition);
        final Object newItem = diffTask.newList.get(newItemPosition);
        if (oldItem != null && newItem != null) {
            return ((ListDiff.ItemCallback) diffTask.differ.config.getItemCallback())
                    .areContentsTheSame(oldItem, newItem);
        }
        if (oldItem != null || newItem != null) {
            // Exactly one of the items is null, which is not expected here.
            throw new AssertionError();
        }
        // Two null items are always equal.
        return true;
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        final Object oldItem = diffTask.oldList.get(oldItemPosition);
        final Object newItem = diffTask.newList.get(newItemPosition);
        if (oldItem != null && newItem != null) {
            return ((ListDiff.ItemCallback) diffTask.differ.config.getItemCallback())
                    .areItemsTheSame(oldItem, newItem);
        }
        // If both items are null we consider them the same.
        return oldItem == null && newItem == null;
    }
}
