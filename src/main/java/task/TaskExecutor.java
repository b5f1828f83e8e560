package task;

import java.util.concurrent.Executor;

/**
 * Runs tasks off the main thread (DefaultTaskExecutor keeps a small pool); ApiRequest takes one
 * as its executor.
 */
public interface TaskExecutor extends Executor {
}
