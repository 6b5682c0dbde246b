/*
 * A Runnable that, whenever it runs, hands its one stored task node to its scheduler's enqueue.
 */
package unnamed;

/***
 * 把任务节点交给调度器处理的Runnable
 */
public class DispatchTask implements Runnable {
    public final TaskScheduler dispatcher;
    public final TaskScheduler.TaskNode event;

    public DispatchTask(TaskScheduler dispatcher, TaskScheduler.TaskNode event) {
        this.dispatcher = dispatcher;
        this.event = event;
    }

    @Override
    public void run() {
        this.dispatcher.enqueue(event);
    }
}
