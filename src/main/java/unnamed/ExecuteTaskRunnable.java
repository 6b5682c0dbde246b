/*
 * A runnable that captures one event's name, category, parameter and data at construction. When
 * run, it hands them to ReportManager.report on the shared instance, so reporting can happen on
 * another thread.
 */
package unnamed;

public final class ExecuteTaskRunnable implements Runnable {
    public final String eventName;
    public final String eventCategory;
    public final String eventParam;
    public final ReportManager.ReportParams eventData;

    public ExecuteTaskRunnable(String eventName, String eventCategory, String eventParam, ReportManager.ReportParams eventData) {
        this.eventName = eventName;
        this.eventCategory = eventCategory;
        this.eventParam = eventParam;
        this.eventData = eventData;
    }

    @Override
    public void run() {
        // The fourth argument is always passed as null.
        ReportManager.report(ReportManager.getInstance(), this.eventName, this.eventCategory, null, this.eventParam, this.eventData);
    }
}
