/*
 * Commits a finished diff only while its generation still equals the differ's
 * maxScheduledGeneration. A result made stale by a later submitList is dropped together with its
 * commit callback.
 */
package unnamed;

public class DiffResultApplier implements Runnable {
    public final DiffTask diffTask;
    public final ListDiff.Result diffResult;

    public DiffResultApplier(DiffTask diffTask, ListDiff.Result diffResult) {
        this.diffTask = diffTask;
        this.diffResult = diffResult;
    }

    @Override
    public void run() {
        if (diffTask.differ.maxScheduledGeneration == diffTask.generation) {
            diffTask.differ.commitChanges(diffTask.newList, diffResult, diffTask.commitCallback);
        }
    }
}
