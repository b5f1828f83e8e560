package ads;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * The app's one background worker: tasks run one after another on its own thread, and a task that
 * has not started yet can be taken back with cancel.
 */
public final class BackgroundExecutor {

    private static Handler handler;

    private static synchronized Handler handler() {
        if (handler == null) {
            HandlerThread thread = new HandlerThread("background-executor");
            thread.start();
            handler = new Handler(thread.getLooper());
        }
        return handler;
    }

    public static void execute(Runnable task) {
        handler().post(task);
    }

    public static void runInBackground(Runnable task) {
        handler().post(task);
    }

    /** Warms a cache ahead of use; runs like any other task. */
    public static void prefetch(Runnable task) {
        handler().post(task);
    }

    /** Drops the task if it is still waiting; a running task finishes. */
    public static void cancel(Runnable task) {
        handler().removeCallbacks(task);
    }

    private BackgroundExecutor() {
    }
}
