package util;

import android.view.View;

/** Drops a second tap on the same view that comes within 500 ms of the first. */
public final class ClickUtils {
    public static final long INTERVAL = 500;
    private static int lastId = View.NO_ID;
    private static long lastTime;

    private ClickUtils() {
    }

    public static boolean isFastClick(View view) {
        long now = android.os.SystemClock.elapsedRealtime();
        boolean fast = view.getId() == lastId && now - lastTime < INTERVAL;
        lastId = view.getId();
        lastTime = now;
        return fast;
    }
}
