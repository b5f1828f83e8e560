package app.wallpaper;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;

import java.io.IOException;

/**
 * Sets a bitmap as the device wallpaper. The target is WallpaperManager's flag: 1 the home
 * screen, 2 the lock screen.
 */
public final class WallpaperApplier {
    public static volatile WallpaperApplier instance;

    public static WallpaperApplier getInstance(Context context) {
        if (instance == null) {
            synchronized (WallpaperApplier.class) {
                if (instance == null) {
                    instance = new WallpaperApplier();
                }
            }
        }
        return instance;
    }

    /** False when the system refused the bitmap. */
    public boolean apply(Context context, Bitmap bitmap, int target) {
        try {
            WallpaperManager.getInstance(context).setBitmap(bitmap, null, true, target);
            return true;
        } catch (IOException | RuntimeException e) {
            return false;
        }
    }
}
