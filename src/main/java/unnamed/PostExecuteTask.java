/*
 * Scheduler job that, when run, submits a PostExecuteAction to its WorkQueue's executor, but only
 * while that queue reports a pending count above zero.
 */
package unnamed;

public class PostExecuteTask extends PushJobScheduler.Job {

    public final WorkQueue owner;

    public PostExecuteTask(WorkQueue ICacheManager) {
        this.owner = ICacheManager;
    }

    @Override
    public int getId() {
        return 100889;
    }

    @Override
    public void run() {
        if (WorkQueue.pendingCount(this.owner) > 0) {
            WorkQueue.executor(this.owner).execute(new PostExecuteAction(this));
        }
    }
}
