/*
 * Runs one-shot and repeating push jobs on a single-thread scheduled executor. It tracks each
 * pending job's ScheduledFuture by job id so that an id can be scheduled only once and cancelled
 * later. For repeating jobs, the last run time is stored in SharedPreferences under a per-job key,
 * and it is used to delay the first run after a restart. Because there is only one thread, jobs
 * never overlap, and a slow job delays every other job.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.SparseArray;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class PushJobScheduler {

    public static volatile PushJobScheduler instance;

    public ScheduledThreadPoolExecutor executor;
    public SparseArray<ScheduledFuture> futures = new SparseArray<>();
    public Object lock = new Object();
    public SharedPreferences prefs;

    public PushJobScheduler(Context context) {
        this.executor = new ScheduledThreadPoolExecutor(1);
        this.prefs = context.getSharedPreferences("mipush_extra", Context.MODE_PRIVATE);
    }

    /**
     * These static accessors expose the prefs, the future map and the lock to code that receives
     * this scheduler, such as the runner wrappers.
     */
    public static SharedPreferences getPrefs(PushJobScheduler scheduler) {
        return scheduler.prefs;
    }

    public static SparseArray getFutures(PushJobScheduler scheduler) {
        return scheduler.futures;
    }

    /**
     * Double-checked locking on a volatile field creates the instance once. The Context from the
     * first call is kept, and the Context passed in later calls is ignored.
     */
    public static PushJobScheduler getInstance(Context context) {
        if (instance == null) {
            synchronized (PushJobScheduler.class) {
                if (instance == null) {
                    instance = new PushJobScheduler(context);
                }
            }
        }
        return instance;
    }

    public static Object getLock(PushJobScheduler scheduler) {
        return scheduler.lock;
    }

    public static String buildLastRunKey(int id) {
        return CommonUtils.concat("last_job_time", id);
    }

    private ScheduledFuture getFuture(Job job) {
        synchronized (lock) {
            return this.futures.get(job.getId());
        }
    }

    /**
     * Runnables sent here are not recorded in futures, so cancelJob cannot cancel them.
     */
    public void runNow(Runnable runnable) {
        runDelayed(runnable, 0);
    }

    public void runDelayed(Runnable runnable, int delaySecond) {
        executor.schedule(runnable, delaySecond, TimeUnit.SECONDS);
    }

    /**
     * The entry is removed while the lock is held, but cancel runs outside it. cancel(false) lets
     * a job that is already running finish. The method returns false when no job with that id is
     * tracked.
     */
    public boolean cancelJob(int jobId) {
        ScheduledFuture future;
        synchronized (lock) {
            future = futures.get(jobId);
            if (future == null) {
                return false;
            }
            futures.remove(jobId);
        }
        return future.cancel(false);
    }

    public boolean schedule(Job job) {
        return scheduleDelayed(job, 0);
    }

    public boolean scheduleRepeating(Job job, int intervalSecond) {
        return scheduleRepeating(job, intervalSecond, 0);
    }

    public boolean scheduleRepeating(Job job, int intervalSecond, int initDelaySecond) {
        // A null job, or an id that already has a tracked future, is rejected without being
        // scheduled.
        if (job == null || getFuture(job) != null) {
            return false;
        }
        String key = buildLastRunKey(job.getId());
        RepeatingJobRunner wrapper = new RepeatingJobRunner(this, job, key);

        // If the last recorded run is recent, wait out the rest of the interval first
        long lastRun = prefs.getLong(key, 0);
        // abs keeps delta positive even when the clock has moved back. If no run was ever stored,
        // lastRun is 0, delta is very large, and the given initial delay is used.
        long delta = Math.abs(System.currentTimeMillis()- lastRun) / 1000;
        // Example: interval 3600 and initial delay 600, with the last run 1000 s ago, gives 1000 <
        // 3000, so the first run waits 3600 − 1000 = 2600 s.
        if (delta < intervalSecond - initDelaySecond) {
            initDelaySecond = (int) (intervalSecond - delta);
        }

        try {
            ScheduledFuture future = executor.scheduleAtFixedRate(
                    wrapper,
                    initDelaySecond,
                    intervalSecond,
                    TimeUnit.SECONDS
            );
            synchronized (lock) {
                futures.put(job.getId(), future);
            }
        } catch (Exception e) {
            // If scheduling throws, the exception is logged and no future is stored for the id.
            PushLogger.log(e);
        }
        return true;
    }

    public boolean scheduleDelayed(Job job, int delaySecond) {
        if (job == null || getFuture(job) != null) {
            return false;
        }
        DelayedJobRunner wrapper = new DelayedJobRunner(this, job);

        ScheduledFuture future = executor.schedule(wrapper, delaySecond, TimeUnit.SECONDS);
        synchronized (lock) {
            futures.put(job.getId(), future);
        }
        return true;
    }

    /**
     * Runs before(), then the job, then after(). Subclasses override these empty hooks. If job.run
     * throws, after() is skipped.
     */
    public static class JobWrapper implements Runnable {

        public Job job;

        public JobWrapper(Job job) {
            this.job = job;
        }

        public void before() {
        }

        public void after() {
        }

        @Override
        public void run() {
            before();
            job.run();
            after();
        }
    }

    public static abstract class Job implements Runnable {

        /**
         * The id is the key in futures and in the last-run preference, so two different jobs must
         * not share an id.
         */
        public abstract int getId();
    }

}
