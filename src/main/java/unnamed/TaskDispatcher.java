/*
 * Runs the head task of its queue once that task reports ready, and otherwise does nothing; an
 * empty queue also does nothing. When the task is removed from the queue it is stored in next, and
 * next, if set, is then executed. cancel forwards to the task held in next.
 */
package unnamed;

public class TaskDispatcher extends TaskScheduler.TaskNode {
    public final TaskQueue queue;  // 所属的任务队列
    public TaskScheduler.TaskNode next;           // 后继节点

    public TaskDispatcher(TaskQueue queue) {
        super();
        this.queue = queue;
    }

    @Override
    public void execute() {
        TaskQueue.QueueTask queueTask = (TaskQueue.QueueTask) TaskQueue.getQueue(queue).peek();
        // 队列为空或队头任务未就绪时直接返回
        if (queueTask == null || !queueTask.isReady()) {
            return;
        }
        // 将任务从队列中移除
        if (TaskQueue.getQueue(queue).remove(queueTask)) {
            next = queueTask;
        }

        if (next != null) {
            next.execute();
        }

    }

    @Override
    public void cancel() {
        if (next!= null) {
            next.cancel();
        }
    }
}
