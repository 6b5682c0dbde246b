package unnamed;

/**
 * Job wrapper that removes the job's future from its scheduler when after() runs.
 */
public class UnregisterTask extends PushJobScheduler.JobWrapper {

    public final PushJobScheduler owner;

    public UnregisterTask(PushJobScheduler scheduler, PushJobScheduler.Job job) {
        super(job);
        owner = scheduler;
    }

    @Override
    public void after() {
        // drop the job's entry from the scheduler under its lock
        synchronized (PushJobScheduler.getLock(owner)) {
            // The lock keeps this removal from interleaving with other map access guarded by the
            // same lock.
            PushJobScheduler.getFutures(owner).remove(job.getId());
        }
    }
}
