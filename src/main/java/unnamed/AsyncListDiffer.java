package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

/**
 * Keeps one displayed list and turns each replacement into adapter update events. The diff runs on
 * the config's background executor and is committed on the result executor. Only the most recent
 * submission is ever committed.
 */
public class AsyncListDiffer<T> {

    public final ListUpdateListener updateCallback;

    public final DifferConfig<T> config;

    /**
     * Shared by every differ whose config gives no main-thread executor.
     */
    public static final Executor mainThreadExecutor = new MainThreadExecutor();

    // Executor on which computed diffs are committed
    public Executor backgroundExecutor;

    /**
     * Raised by every submitList call. A computed diff is committed only if its generation still
     * equals this value, so a later submission makes earlier pending diffs stale.
     */
    public int maxScheduledGeneration;

    /**
     * Current list, null if no list has been submitted
     */
    @Nullable
    public List<T> currentList;

    /**
     * Never null. It is empty while currentList is null, and otherwise an unmodifiable view of
     * currentList.
     */
    @NonNull
    public List<T> readOnlyList = Collections.emptyList();

    /**
     * Listener for when the current list is updated.
     *
     * @param <T> Type of items in list
     */
    public interface ListChangeListener<T> {
        void onCurrentListChanged(@NonNull List<T> previousList, @NonNull List<T> currentList);
    }

    /**
     * Creates a differ that dispatches its updates to the given adapter.
     *
     * @param adapter      Adapter that will receive update signals.
     * @param diffCallback The item callback used to compare items in the list.
     */
    public AsyncListDiffer(@NonNull RecyclerView.Adapter adapter,
                           @NonNull ListDiff.ItemCallback<T> diffCallback) {
        this(new AdapterListUpdater(adapter), new DifferConfig.Builder<T>(diffCallback).build());
    }

    /**
     * Create a AsyncListDiffer with the provided config, and ListUpdateListener to dispatch
     * updates to.
     *
     * @param listUpdateCallback Callback to dispatch updates to.
     * @param config             Config to define the executors, and the item callback
     *                           for computing list diffs.
     */
    public AsyncListDiffer(@NonNull ListUpdateListener listUpdateCallback,
                           @NonNull DifferConfig<T> config) {
        updateCallback = listUpdateCallback;
        this.config = config;
        // A main-thread executor in the config takes the place of the shared one for committing
        // results.
        if (config.getMainThreadExecutor() != null) {
            backgroundExecutor = config.getMainThreadExecutor();
        } else {
            backgroundExecutor = mainThreadExecutor;
        }
    }

    /**
     * Copy-on-write, so a listener may add or remove listeners during dispatch; the loop in
     * progress keeps iterating its snapshot.
     */
    public final List<ListChangeListener<T>> listeners = new CopyOnWriteArrayList<>();

    /**
     * Add a AsyncListDiffer.ListChangeListener to observe changes of the current list.
     *
     * @param listener listener to receive updates.
     */
    public void addListener(@NonNull ListChangeListener<T> listener) {
        listeners.add(listener);
    }

    /**
     * Remove a previously registered AsyncListDiffer.ListChangeListener.
     *
     * @param listener Previously registered listener.
     * @see #addListener(AsyncListDiffer.ListChangeListener)
     */
    public void removeListener(@NonNull ListChangeListener<T> listener) {
        listeners.remove(listener);
    }

    /**
     * Get the current List - any diffing to present this list has already been computed and
     * dispatched via the ListUpdateListener.
     * <p>
     * If a null List, or no List has been submitted, an empty list will be returned.
     * <p>
     * The returned list may not be mutated - mutations to content must be done through
     * {@link #submitList(List)}.
     *
     * @return Current List.
     */
    @NonNull
    public List<T> getCurrentList() {
        return readOnlyList;
    }

    /**
     * All listeners run before the commit callback, each given the previous and new read-only
     * lists.
     */
    private void onCurrentListChanged(@NonNull List<T> previousList,
                                      @NonNull List<T> currentList,
                                      @Nullable Runnable commitCallback) {
        for (ListChangeListener<T> listener : listeners) {
            listener.onCurrentListChanged(previousList, currentList);
        }

        if (commitCallback != null) {
            commitCallback.run();
        }
    }

    /**
     * Same as submitList(newList, null).
     */
    public void submitList(@Nullable List<T> newList) {
        submitList(newList, null);
    }

    /**
     * Set the new list to be displayed.
     * <p>
     * If a List is already being displayed, a diff will be computed on a background thread, which
     * will dispatch the update events on the result executor.
     * <p>
     * The commit callback can be used to know when the List is committed, but note that it
     * may not be executed. If List B is submitted immediately after List A, and is
     * committed directly, the callback associated with List A will not be run.
     *
     * @param newList        The new List.
     * @param commitCallback Optional runnable that is executed when the List is committed, if
     *                       it is committed.
     */
    public void submitList(@Nullable List<T> newList,
                           @Nullable final Runnable commitCallback) {
        // incrementing generation means any currently-running diff is discarded when it finishes
        final int runGeneration = ++maxScheduledGeneration;

        // This is an identity check, so resubmitting the same instance does nothing even if its
        // contents changed. The generation was already raised, so any diff still running for an
        // earlier list is discarded.
        if (newList == currentList) {
            // nothing to do
            if (commitCallback != null) {
                commitCallback.run();
            }
            return;
        }

        // Captured before any branch below reassigns readOnlyList.
        final List<T> previousList = readOnlyList;
        // fast simple remove all
        if (newList == null) {
            // currentList cannot be null here: newList is null and differs from currentList.
            int countRemoved = currentList.size();
            currentList = null;
            readOnlyList = Collections.emptyList();
            // notify last, after list is updated
            updateCallback.onRemoved(0, countRemoved);
            onCurrentListChanged(previousList, readOnlyList, commitCallback);
            return;
        }

        // fast simple first insert
        if (currentList == null) {
            // No diff is needed from an empty start. For example, a 5-item first list sends
            // onInserted(0, 5).
            currentList = newList;
            readOnlyList = Collections.unmodifiableList(newList);
            // notify last, after list is updated
            updateCallback.onInserted(0, newList.size());
            onCurrentListChanged(previousList, readOnlyList, commitCallback);
            return;
        }

        // The task keeps these references as they are, so both lists are read later on another
        // thread.
        final List<T> oldList = currentList;
        config.getBackgroundThreadExecutor().execute(new DiffTask(
                        this,
                        oldList,
                        newList,
                        runGeneration,
                        commitCallback));
    }

    /**
     * Reached only from a DiffResultApplier whose generation is still current. The lists are
     * swapped before any update event goes out.
     */
    public void commitChanges(@NonNull List<T> newList,
                              @NonNull final ListDiff.Result diffResult,
                              @Nullable final Runnable commitCallback) {
        final List<T> previousList = readOnlyList;
        currentList = newList;
        // expose the new list only through a read-only view
        readOnlyList = Collections.unmodifiableList(newList);
        // notify last, after list is updated
        diffResult.dispatchUpdatesTo(updateCallback);
        onCurrentListChanged(previousList, readOnlyList, commitCallback);
    }

    /**
     * Posts each command to the main looper, so it runs later even when called from the main
     * thread.
     */
    public static class MainThreadExecutor implements Executor {
        public final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(@NonNull Runnable command) {
            handler.post(command);
        }
    }

}
