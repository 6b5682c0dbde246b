/*
 * Thread that runs the task TaskRunner.getTask returns for its owner, reporting any Exception to
 * the owner with code 9.
 */
package unnamed;

public class WorkerThread extends Thread {
    public final TaskRunner owner;

    public WorkerThread(TaskRunner owner, String name) {
        super(name);
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            TaskRunner.getTask(this.owner).execute();
        } catch (Exception e) {
            this.owner.reportError(9, e);
        }

    }
}
