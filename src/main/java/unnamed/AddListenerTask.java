/*
 * Runnable that appends a listener to a session's pending queue and then calls the queue's static
 * drain, so both steps run together on whichever thread runs the task.
 */
package unnamed;

public class AddListenerTask implements Runnable {

    public final PushConnector.Session.PendingQueue owner;
    public final com.xiaomi.push.hq listener;

    public AddListenerTask(PushConnector.Session.PendingQueue owner, com.xiaomi.push.hq listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void run() {
        owner.pending.add(listener);
        PushConnector.Session.PendingQueue.drain(owner);
    }
}
