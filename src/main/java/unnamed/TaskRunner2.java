/*
 * Static entry points to one shared TaskScheduler built with (true, 20). post wraps a plain
 * Runnable in a RunnableWrapper; the other methods enqueue task nodes directly or with a delay.
 */
package unnamed;

public class TaskRunner2 {

    public static TaskScheduler executor=new TaskScheduler(true,20);

    public static void post(Runnable runnable){
        executor.enqueue(new RunnableWrapper(runnable));
    }
    public static void execute(TaskScheduler.TaskNode task){
        executor.enqueue(task);
    }
    public static void executeDelayed(TaskScheduler.TaskNode task,long delay){
        executor.enqueueDelayed(task, delay);
    }
}
