package ads;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The app's one background worker: reports, cache saves and prefetches run on it in the order
 * they are queued, off the main thread. A task still waiting can be taken back with cancel.
 */
public final class BackgroundExecutor {

    private static final ThreadPoolExecutor EXECUTOR = new ThreadPoolExecutor(1, 1, 30L, TimeUnit.SECONDS,
            new LinkedBlockingQueue<Runnable>());

    static {
        EXECUTOR.allowCoreThreadTimeOut(true);
    }

    private BackgroundExecutor() {
    }

    public static void execute(Runnable task) {
        EXECUTOR.execute(task);
    }

    public static void runInBackground(Runnable task) {
        EXECUTOR.execute(task);
    }

    public static void prefetch(Runnable task) {
        EXECUTOR.execute(task);
    }

    /** Drops the task if it has not started yet; a running task finishes. */
    public static void cancel(Runnable task) {
        EXECUTOR.remove(task);
    }
}
