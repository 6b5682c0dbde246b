/*
 * Runs queued tasks one at a time on a single background thread, which enqueue starts lazily. It
 * reports each task's start and end to a handler on the main looper as messages 0 and 1. With a
 * positive timeoutSeconds, the thread stops itself after idling that long with an empty queue, and
 * the next enqueue starts a fresh one. enqueueDelayed goes through the main handler first.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class TaskScheduler {
    public ProcessorThread processorThread ;
    public volatile boolean stopped;
    public final boolean daemon;
    public volatile TaskNode currentTask;
    public Handler handler = null;
    public TaskScheduler()
    {
        this(false);
    }
    public TaskScheduler(boolean daemon)
    {
        handler = new MainThreadHandler(this,Looper.getMainLooper() );
        stopped = false;
        this.daemon = daemon;
    }

    public int timeoutSeconds = 0;
    public TaskScheduler(boolean daemon, int timeoutSeconds)
    {
        this(daemon);
        this.timeoutSeconds = timeoutSeconds;
    }

    /**
     * Leaves the thread running if tasks arrived in the meantime. It is synchronized with enqueue,
     * so a task cannot be added to a thread that is being dropped.
     */
    private synchronized void shutdown() {
        if (processorThread != null && !processorThread.taskQueue.isEmpty()) {
            return;
        }
        processorThread = null;
        stopped = true;
    }

    public static abstract class TaskNode {
        public void onStart() {}
        public abstract void execute();
        public void onFinish() {}
        public void cancel() {}
    }

    public class ProcessorThread extends Thread
    {
        public final LinkedBlockingQueue<TaskNode> taskQueue = new LinkedBlockingQueue<TaskNode>();

        public ProcessorThread() {
            super("PackageProcessor");
        }

        private void postMessage(int what, TaskNode task) {
            try {
                handler.sendMessage(handler.obtainMessage(what, task));
            } catch (Exception e) {
                AppLogger.log(e);
            }
        }

        @Override
        public void run() {
            TaskNode task;
            // A zero or negative timeout waits Long.MAX_VALUE seconds, so in practice the poll
            // blocks until a task arrives.
            long timeout = (timeoutSeconds > 0) ? timeoutSeconds : Long.MAX_VALUE;
            while(!stopped) {
                try {
                    task = taskQueue.poll(timeout, TimeUnit.SECONDS);
                    currentTask = task;
                    if (task != null) {
                        postMessage(0, task);
                        // If execute throws, the catch below logs it, and message 1 is never
                        // posted for that task.
                        task.execute();
                        postMessage(1, task);
                    } else if (timeoutSeconds > 0) {
                        // idle for longer than the timeout: stop this thread
                        shutdown();
                    }
                } catch (Exception e) {
                    AppLogger.log(e);
                }
            }
        }

        public void addTask (TaskNode taskNode){
            try {
                taskQueue.add(taskNode);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public synchronized void enqueue(TaskNode task) {
        if (processorThread == null) {
            processorThread = new ProcessorThread();
            // This must be set before start, as Thread requires.
            processorThread.setDaemon(daemon);
            stopped = false;
            processorThread.start();
        }

        processorThread.addTask(task);
    }

    public void enqueueDelayed(TaskNode task, long delayMillis) {
        this.handler.postDelayed(new DispatchTask(this, task), delayMillis);
    }


}
