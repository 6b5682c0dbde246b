/*
 * Computes the diff between two list snapshots on the config's background executor, then posts the
 * result to differ.backgroundExecutor, which AsyncListDiffer fills from the config's main-thread
 * executor or its own. The generation recorded at submit time travels with the task, so
 * DiffResultApplier can drop the result if a newer list has been submitted since.
 */
package unnamed;

import java.util.List;

public class DiffTask implements Runnable {

    public final AsyncListDiffer differ;
    public final List oldList;
    public final List newList;
    public final int generation;
    public final Runnable commitCallback;

    public DiffTask(AsyncListDiffer differ, List oldList, List newList, int generation, Runnable commitCallback) {
        this.differ = differ;
        this.oldList = oldList;
        this.newList = newList;
        this.generation = generation;
        this.commitCallback = commitCallback;
    }

    @Override
    public void run() {
        final ListDiff.Result result = ListDiff.calculateDiff(new DiffCallbackAdapter(this));

        // the computed diff is committed on the differ's result executor
        differ.backgroundExecutor.execute(new DiffResultApplier(this, result));
    }
}
