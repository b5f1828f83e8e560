/*
 * Runs submitted Runnables on one ThreadPoolExecutor built in the constructor with 5 core threads,
 * up to 10 threads, a 15-second idle timeout and a queue bounded at 10 tasks.
 */
package task.executor;

import task.TaskExecutor;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class DefaultTaskExecutor implements TaskExecutor {

    public static volatile DefaultTaskExecutor instance;

    public LinkedBlockingQueue queue;

    public int corePoolSize;
    public int maxPoolSize;
    public int keepAliveSeconds;

    public ThreadPoolExecutor executor;

    public DefaultTaskExecutor() {
        queue = new LinkedBlockingQueue(10);
        corePoolSize = 5;
        maxPoolSize = 10;
        keepAliveSeconds = 15;

        // Threads beyond the 5 core threads start only once the queue holds 10 tasks; with 10
        // threads busy and the queue full, execute throws RejectedExecutionException under the
        // default handler.
        executor = new ThreadPoolExecutor(corePoolSize, maxPoolSize, keepAliveSeconds, TimeUnit.SECONDS, queue);
    }

    @Override
    public final void execute(Runnable runnable) {
        executor.execute(runnable);
    }

}
