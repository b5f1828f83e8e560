package executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/* Stand-in for Firebase Crashlytics' task utilities (not served): the executor its task continuations run on. */
public final class TaskUtils {
    public static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private TaskUtils() {
    }
}
