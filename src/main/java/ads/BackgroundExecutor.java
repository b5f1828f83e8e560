package ads;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * One background thread for small jobs (exposure reports, cache warm-up, prefetch). Jobs run in
 * the order given; cancel drops a job that has not started yet.
 */
public final class BackgroundExecutor {
    private static volatile Handler handler;

    private BackgroundExecutor() {
    }

    private static Handler handler() {
        if (handler == null) {
            synchronized (BackgroundExecutor.class) {
                if (handler == null) {
                    HandlerThread thread = new HandlerThread("background-executor");
                    thread.start();
                    handler = new Handler(thread.getLooper());
                }
            }
        }
        return handler;
    }

    public static void execute(Runnable task) {
        handler().post(task);
    }

    public static void runInBackground(Runnable task) {
        handler().post(task);
    }

    public static void prefetch(Runnable task) {
        handler().post(task);
    }

    public static void cancel(Runnable task) {
        handler().removeCallbacks(task);
    }
}
