/*
 * Keeps one process-wide repository, created lazily on first request; get and getInstance return
 * the same singleton.
 */
package storage;

import android.content.Context;

/** Hands out the search history's store (one for the app). */
public final class SearchHistoryManager {

    private static final SearchHistoryManager INSTANCE = new SearchHistoryManager();
    private SearchHistoryRepository repository;

    public static SearchHistoryManager get() {
        return INSTANCE;
    }

    public static SearchHistoryManager getInstance() {
        return INSTANCE;
    }

    public synchronized SearchHistoryRepository getRepository(Context context) {
        if (repository == null) {
            // The application context is stored instead of the caller's, so no activity is held;
            // later calls ignore the context they pass.
            repository = new SearchHistoryRepository(context.getApplicationContext());
        }
        return repository;
    }
}
