/*
 * Writes a Bitmap to disk in one of two ways. The first goes into the shared image collection
 * through MediaInserter, which creates the media row and returns its Uri, and compresses at
 * quality 90. The second goes into a Crop folder under the external cache dir and compresses at
 * 100.
 */
package app.common;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.belbera.customizechanger.manage.WallpaperPaths;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

public final class BitmapSaver {

    /**
     * Returns whatever Uri the media insert produced, even when opening or writing the stream
     * fails, so a non-null result does not show that the bytes were written; null means no row was
     * created.
     */
    public static Uri saveBitmapToMediaStore(Activity activity, Bitmap bitmap, String fileName, Bitmap.CompressFormat format) {
        Uri uriInsertImage = MediaInserter.insertImage(WallpaperPaths.getPicturesWallartDir(), fileName);
        if (uriInsertImage != null) {
            try {
                OutputStream openOutputStream = activity.getContentResolver().openOutputStream(uriInsertImage);
                if (openOutputStream != null) {
                    bitmap.compress(format, 90, openOutputStream);
                    openOutputStream.flush();
                    openOutputStream.close();
                    return uriInsertImage;
                }
                return uriInsertImage;
            } catch (Exception e) {
                e.printStackTrace();
                return uriInsertImage;
            }
        }
        return uriInsertImage;
    }

    public static String saveBitmapToCache(Context context, Bitmap source, String fileName, Bitmap.CompressFormat format, boolean recycle) {
        File dir = new File(context.getExternalCacheDir(), "Crop");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The extension is the format name in lower case, so file name "a" with PNG gives "a.png".
        File file = new File(dir, new StringBuilder().append(fileName).append(".").append(format.toString().toLowerCase()).toString());
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            source.compress(format, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
            // The bitmap is recycled only after a successful write and only when asked; on failure
            // it is left as is and the partial file is deleted.
            if (!source.isRecycled() && recycle) {
                source.recycle();
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            if (file.exists()) {
                file.delete();
            }
            return "";
        }
    }
}
