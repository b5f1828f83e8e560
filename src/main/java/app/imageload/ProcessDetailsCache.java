package app.imageload;

public final class ProcessDetailsCache {
    /**
     * volatile lets the double-checked lock in getInstance publish a fully constructed instance.
     */
    public static volatile ProcessDetailsCache instance;

    public final o.f_2<ProgressListener> processDetailsCache = new o.f_2<>();
    public final o.f_2<String> processNameCache = new o.f_2<>();

    public static ProcessDetailsCache getInstance() {
        if (instance == null) {
            synchronized (ProcessDetailsCache.class) {
                if (instance == null) {
                    instance = new ProcessDetailsCache();
                }
            }
        }
        return instance;
    }


    public final void cacheDetails(String processName, ProgressListener details) {
        // Both caches receive the same millisecond key, so a name and its listener line up by key.
        long cacheTime = System.currentTimeMillis();
        this.processNameCache.i(cacheTime, processName);
        this.processDetailsCache.i(cacheTime, details);
    }

}
