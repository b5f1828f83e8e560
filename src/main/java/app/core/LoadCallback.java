/*
 * Callbacks for progress, size, time, error, failure and completion events.
 */
package app.core;

public interface LoadCallback {
    void onProgress(int i);

    void onError(Exception exception);

    void onSize(int i, int i1);

    void onTime(long time, boolean hasTime);

    void onFailure(String message, Exception e);

    void onComplete();
}
