/*
 * Builds the shared executors once, at class load, each wrapped in s20 or p20.
 */
package app.core;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ThreadPools {
    public static final s20 defaultExecutor;
    public static final s20 loaderExecutor;
    public static final s20 activeViewExecutor;
    public static final p20 scheduleExecutor;
    public static final s20 blockingExecutor;
    public static final s20 immediateExecutor;

    static {
        // Two core threads, no upper bound and a SynchronousQueue: a task that finds no idle
        // thread starts a new one, and threads above the two core ones exit after 10 s idle.
        defaultExecutor = new s20(new ThreadPoolExecutor(2, Integer.MAX_VALUE, 10L, TimeUnit.SECONDS, new SynchronousQueue<>(), new q20("Default")));
        // Five threads and an unbounded queue; the core timeout lets all five exit after 10 s
        // idle.
        final ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(5, 5, 10L, TimeUnit.SECONDS, new LinkedBlockingQueue<>(), new q20("Loader"));
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        loaderExecutor = new s20(threadPoolExecutor);
        // A single thread runs these tasks one at a time in queue order.
        final ThreadPoolExecutor threadPoolExecutor2 = new ThreadPoolExecutor(1, 1, 10L, TimeUnit.SECONDS, new LinkedBlockingQueue<>(), new q20("Activeview"));
        threadPoolExecutor2.allowCoreThreadTimeOut(true);
        activeViewExecutor = new s20(threadPoolExecutor2);
        scheduleExecutor = new p20(new q20("Schedule"));
        blockingExecutor = new s20(new r20());
        immediateExecutor = new s20(ot1.INSTANCE);
    }
}
