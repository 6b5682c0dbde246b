package unnamed;

/**
 * One scheduled unit of order work.
 */
public interface OrderTask extends BaseTask {
    void execute();        // 执行任务

    long getTaskId();      // 获取任务ID

    String getTaskName();  // 获取任务名称

    /**
     * Wait before execute is run, in milliseconds.
     */
    long getDelayMillis(); // 获取延迟时间

    int getPriority();     // 获取任务优先级
}
