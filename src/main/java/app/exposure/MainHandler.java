/*
 * Lazily creates one shared main-looper Handler and posts tasks on it after a fixed 800 ms delay.
 */
package app.exposure;

import android.os.Handler;
import android.os.Looper;

public final class MainHandler {
    public static volatile Handler handler;

    public static void postDelayed(Runnable task) {
        if (handler == null) {
            // Double-checked locking on the volatile field lets concurrent first callers create
            // only one Handler.
            synchronized (MainHandler.class) {
                if (handler == null) {
                    handler = new Handler(Looper.getMainLooper());
                }
            }
        }
        handler.postDelayed(task, 800);
    }
}
