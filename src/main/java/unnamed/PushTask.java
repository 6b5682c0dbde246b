/*
 * Base class for push work run as a Runnable. It captures a command and the push manager's context
 * when built, logs the command when run, and then passes the command to the subclass's handle.
 */
package unnamed;

import android.content.Context;

public abstract class PushTask implements Runnable {

    public Command command;
    public int taskId = -1;

    public Context context;

    public PushTask(Command command) {
        super();
        this.command = command;
        this.taskId = command.id;
        // Negative ids throw, while 0 is accepted.
        if (taskId < 0) {
            throw new IllegalArgumentException("PushTask need a > 0 task id.");
        }
        // The context is read once here, so a context set on PushManager later is not seen by this
        // task.
        this.context = PushManager.getInstance().context;
    }

    @Override
    public final void run() {
        if (context != null) {
            // Commands marked with RegisterCommandMarker skip the log call, and so does a null
            // context.
            if (!(command instanceof RegisterCommandMarker)) {
                LogFacade.setLogDirectory(context, "[执行指令]" + command);
            }
        }
        handle(command);
    }

    abstract public void handle(Command command);

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(this.getClass().getSimpleName()).append("{");
        builder.append(command == null ? "[null]" : command.toString());
        builder.append("}");
        return builder.toString();
    }
}
