/*
 * Job with fixed id 100888; run wraps itself in an ExecutorTask for the owner's executor only when
 * TaskExecutor._lifecycleAwareExecutor(owner) exceeds zero, and otherwise does nothing.
 */
package unnamed;

public class ExecutorRunnable extends PushJobScheduler.Job {
        public final TaskExecutor owner;

        public ExecutorRunnable(TaskExecutor owner) {
            this.owner = owner;
        }

        @Override // java.lang.Runnable
        public void run() {
            if (TaskExecutor._lifecycleAwareExecutor(this.owner) > 0) {
                TaskExecutor.getExecutor(this.owner).execute(new ExecutorTask(this));
            }
        }

        @Override
        public int getId() {
            return 100888;
        }
}
