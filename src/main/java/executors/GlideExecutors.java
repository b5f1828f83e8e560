package executors;

import java.util.concurrent.Executor;

/** Glide's executors: the one that runs load callbacks on the main thread. */
public final class GlideExecutors {
    public static final Executor callbackExecutor = com.bumptech.glide.util.Executors.mainThreadExecutor();

    private GlideExecutors() {
    }
}
