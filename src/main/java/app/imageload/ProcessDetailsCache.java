/*
 * Process-wide singleton that stores each added ProgressListener and its name in two sparse arrays
 * under one shared, unique time-based key.
 */
package app.imageload;

import androidx.collection.LongSparseArray;

public final class ProcessDetailsCache {
    /**
     * volatile lets the double-checked locking in getInstance see a fully built instance without
     * locking on every call.
     */
    public static volatile ProcessDetailsCache instance;

    public final LongSparseArray<ProgressListener> listeners = new LongSparseArray<>();
    public final LongSparseArray<String> urls = new LongSparseArray<>();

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


    public final synchronized void addProgressListener(String processName, ProgressListener details) {
        long cacheTime = System.currentTimeMillis();
        // Starts from the current millisecond and steps up past used keys: two adds in the same
        // millisecond 1000 get keys 1000 and 1001.
        while (this.urls.indexOfKey(cacheTime) >= 0 || this.listeners.indexOfKey(cacheTime) >= 0) {
            cacheTime++;
        }
        this.urls.put(cacheTime, processName);
        this.listeners.put(cacheTime, details);
    }

}
