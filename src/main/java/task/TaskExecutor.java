package task;

/**
 * Runs a request's work off the calling thread.
 */
public interface TaskExecutor {

    void execute(Runnable runnable);
}
