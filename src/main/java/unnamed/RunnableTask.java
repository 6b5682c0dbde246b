/*
 * A TaskQueue node that runs its wrapped Runnable directly on whichever thread calls execute.
 */
package unnamed;

public final class RunnableTask extends TaskQueue.TaskNode {
    public final Runnable runnable;

    @Override
    public void execute() {
        this.runnable.run();
    }

    public RunnableTask(Runnable runnable) {
        this.runnable = runnable;
    }

}
