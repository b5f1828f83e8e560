/*
 * Sets a wallpaper from a URL or from an already loaded bitmap. loadAndApply fetches the image
 * through Glide at original size, crops it to the screen with ScreenCropTransformation and passes
 * it to applyBitmap. applyBitmap hands it to WallpaperApplier and maps the boolean outcome to a
 * CheckResult.
 */
package ui.wallpaper.gallery;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import app.wallpaper.WallpaperApplier;
import app.wallpaper.task.CheckStatusTask;

public final class WallpaperSetter {
    public static CheckStatusTask.CheckResult loadAndApply(final int location, Context context, String url) {
        Bitmap loadBitmap = null;
        try {
            // submit().get() blocks the calling thread until the load finishes; any failure is
            // swallowed and leaves loadBitmap null, which becomes FAIL below. Integer.MIN_VALUE is
            // Glide's SIZE_ORIGINAL value.
            loadBitmap = Glide.with(context)
                    .asBitmap().override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                    .load(url)
                    .transform(new ScreenCropTransformation(context))
                    .submit().get();

        } catch (Exception ignored) {
        }

        if (null == loadBitmap || loadBitmap.isRecycled()) {
            return CheckStatusTask.CheckResult.FAIL;
        }
        return applyBitmap(context, loadBitmap, location);
    }

    public static CheckStatusTask.CheckResult applyBitmap(Context context, Bitmap bitmap, int location) {
        if (null == bitmap) {
            return CheckStatusTask.CheckResult.FAIL;
        }
        boolean ret;
        // Location 3 applies the bitmap with target 2 first, then with target 1.
        if (location == 3) {
            WallpaperApplier.getInstance(context).apply(context, bitmap, WallpaperManager.FLAG_LOCK);
            // Only this second call decides the result; the outcome of the lock-screen call is not
            // checked.
            ret = WallpaperApplier.getInstance(context).apply(context, bitmap, WallpaperManager.FLAG_SYSTEM);
        } else {
            // Any other location value is passed through unchanged as the wallpaper flag.
            ret = WallpaperApplier.getInstance(context).apply(context, bitmap, location);
        }

        if (ret) {
            return CheckStatusTask.CheckResult.SUCCESS;
        }
        return CheckStatusTask.CheckResult.FAIL;
    }
}
