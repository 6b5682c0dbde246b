/*
 * Runnable that, when run, passes its key and the flag true to the PushManager singleton's update
 * method.
 */
package unnamed;

public class ActionTask implements Runnable {
    public final TaskOwner owner;
    public final String key;

    public ActionTask(TaskOwner taskOwner, String str) {
        this.owner = taskOwner;
        this.key = str;
    }

    @Override
    public void run() {
        PushManager.getInstance().update(this.key, true);
    }
}
