package storage;

import android.content.Context;

/** Where the app keeps cached files. */
public final class StorageUtils {
    public static String getCachePath(Context context) {
        return context.getCacheDir().getAbsolutePath();
    }
}
