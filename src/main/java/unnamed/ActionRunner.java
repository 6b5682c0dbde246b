/*
 * Runnable adapter whose run passes the held TaskHost to the static TaskHost.execute.
 */
package unnamed;

public class ActionRunner implements Runnable {

	public final TaskHost task;

	public ActionRunner(TaskHost task) {
		this.task = task;
	}

	@Override
	public void run() {
        TaskHost.execute(task);
	}
}
