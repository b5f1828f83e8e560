package task;

import java.util.concurrent.Executor;

/**
 * Runs a request's work off the calling thread (ApiRequest takes one as its Executor).
 */
public interface TaskExecutor extends Executor {

    void execute(Runnable runnable);
}
