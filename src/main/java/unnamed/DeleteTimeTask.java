/*
 * When run, cancels the owner's timer task under its current key and then resets the key to
 * "delete_time"; with no timer task it does nothing.
 */
package unnamed;

public class DeleteTimeTask extends PushJobScheduler.Job {
    public final DeleteTimeOwner owner;

    public DeleteTimeTask(DeleteTimeOwner owner) {
        this.owner = owner;
    }

    @Override
    public int getId() {
        return 10053;
    }

    @Override
    public void run() {
        if (DeleteTimeOwner.getTimerTask(owner) != null) {
            DeleteTimeOwner.getTimerTask(owner).cancel(DeleteTimeOwner.getTaskKey(owner));
            DeleteTimeOwner.setTaskKey(owner,"delete_time");
        }
    }
}
