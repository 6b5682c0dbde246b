/*
 * Adapts a PostExecuteTask to Runnable by passing its target to TaskRunner.runPostExecute.
 */
package unnamed;

public class CallbackRunnable implements Runnable {
  public final PostExecuteTask task;

  public CallbackRunnable(PostExecuteTask task) {
    this.task = task;
  }

  @Override public void run() {
    TaskRunner.runPostExecute(task.target);
  }
}
