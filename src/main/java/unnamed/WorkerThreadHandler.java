/*
 * Runs subclass message handling on a background HandlerThread of its own. The constructor starts
 * a thread named after the concrete class and binds a WorkerHandler to its looper.
 * sendMessageSafely posts under a lock, and each message is delivered on that thread to
 * onHandleMessage.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

public abstract class WorkerThreadHandler {
    public Context context;
    public Handler handler;
    public final Object lock = new Object();

    public WorkerThreadHandler() {
        HandlerThread handlerThread = new HandlerThread(getClass().getSimpleName(), 1);
        handlerThread.start();
        // getLooper waits until the started thread has prepared its looper, so the handler is
        // ready when the constructor returns.
        handler = new WorkerHandler(handlerThread.getLooper());
    }

    public final void setContext(Context context) {
        this.context = context;
    }

    public final void sendMessageSafely(Message message) {
        synchronized (this.lock) {
            // If handler has been set to null, the message is logged with its what code and the
            // calling thread's id and then dropped instead of sent.
            if (this.handler == null) {
                Logger.e(getClass().getSimpleName(), "Dead worker dropping a message: " + message.what + " (Thread " + Thread.currentThread().getId() + ")");
            } else {
                this.handler.sendMessage(message);
            }
        }
    }

    public abstract void onHandleMessage(Message message);

    public final class WorkerHandler extends Handler {
        public WorkerHandler(Looper looper) {
            super(looper);
        }

        @Override
        public final void handleMessage(Message message) {
            // This runs on the worker thread, not the caller's thread, so subclasses must not
            // touch views here.
            WorkerThreadHandler.this.onHandleMessage(message);
        }
    }
}
