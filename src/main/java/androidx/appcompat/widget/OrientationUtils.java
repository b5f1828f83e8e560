package androidx.appcompat.widget;

import android.content.Context;

/**
 * An app helper of the other version's screens under a library package (not an AppCompat class): the columns of a
 * wallpaper grid for the window's size mode, as {@link SpanCountAndProfileEventHelper#wallpaperSpanCount}.
 */
public final class OrientationUtils {

    private OrientationUtils() {
    }

    public static int getSpanCount(Context context) {
        return SpanCountAndProfileEventHelper.wallpaperSpanCount(context);
    }
}
