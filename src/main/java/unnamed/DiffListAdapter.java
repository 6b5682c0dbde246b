package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Abstract {@link RecyclerView} adapter whose items are held and diffed by an
 * {@link AsyncListDiffer}.
 *
 * @param <T>  Type of the lists this adapter will receive.
 */
public abstract class DiffListAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    /**
     * Owns the item list. Every read of items or count goes through it.
     */
    public final AsyncListDiffer<T> mDiffer;
    /**
     * The field initializer runs before the constructor body, so the listener is never null when
     * it is added to the differ.
     */
    public final AsyncListDiffer.ListChangeListener<T> mListener =
            new AsyncListDiffer.ListChangeListener<T>() {
                @Override
                public void onCurrentListChanged(@NonNull List<T> previousList, @NonNull List<T> currentList) {
                    DiffListAdapter.this.onCurrentListChanged(previousList, currentList);
                }
            };

    /**
     * Creates a DiffListAdapter with a {@link DiffConfig} built from the given item callback.
     *
     * @param diffCallCallback The {@link DiffCallbacks.ItemCallback} instance to
     *                                              compare items in the list.
     */
    public DiffListAdapter(@NonNull DiffCallbacks.ItemCallback<T> diffCallCallback) {
        // AdapterCallback receives the differ's update notifications for this adapter.
        mDiffer = new AsyncListDiffer<>(new AdapterCallback(this),
                new DiffConfig.Builder<>(diffCallCallback).build());
        mDiffer.addListener(mListener);
    }

    /**
     * Creates a DiffListAdapter from a {@link DiffConfig}.
     *
     * @param config The {@link DiffConfig} used to configure this adapter's diffing.
     *
     * @see DiffConfig.Builder
     */
    public DiffListAdapter(@NonNull DiffConfig<T> config) {
        mDiffer = new AsyncListDiffer<>(new AdapterCallback(this), config);
        mDiffer.addListener(mListener);
    }

    /**
     * Submit a new list to be diffed, and displayed.
     *
     * @param list The new list to be displayed.
     */
    public void submitList(@Nullable List<T> list) {
        // Hands the list straight to the differ. What is displayed then depends on the differ's
        // current list.
        mDiffer.submitList(list);
    }

    /**
     * Submit a new list to be diffed and displayed, passing the commit callback on to the differ.
     *
     * @param list     The new list to be displayed.
     * @param commitCallback Optional runnable handed to the differ together with the list.
     */
    public void submitListWithCallback(@Nullable List<T> list, @Nullable Runnable commitCallback) {
        // The differ receives the runnable together with the list. Null is allowed.
        mDiffer.submitList(list, commitCallback);
    }

    /**
     * Get the current List held by the differ.
     *
     * @return The list currently being displayed.
     *
     * @see #onCurrentListChanged(List, List)
     */
    @NonNull
    public List<T> getCurrentList() {
        return mDiffer.getCurrentList();
    }

    /**
     * Called when the current List is updated. Does nothing by default.
     *
     * @param previousList List that was displayed previously.
     * @param currentList  new List being displayed.
     *
     * @see #getCurrentList()
     */
    public void onCurrentListChanged(@NonNull List<T> previousList, @NonNull List<T> currentList) {
        // no-op
    }

    /**
     * Get the data item at the specified position of the current list.
     *
     * @param position Position of the item whose data we want within the adapter's
     *                 data set.
     *
     * @return The data at the specified position.
     */
    public T getItem(int position) {
        // Reads the differ's current list. A position outside it throws IndexOutOfBoundsException.
        return mDiffer.getCurrentList().get(position);
    }

    @Override
    public int getItemCount() {
        // Counts the differ's current list, so the count always matches getItem.
        return mDiffer.getCurrentList().size();
    }
}
