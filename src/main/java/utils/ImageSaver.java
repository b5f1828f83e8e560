package utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import app.common.BitmapSaver;

/** Saves a made picture to the phone's pictures (W's BitmapSaver) and gives its uri. */
public final class ImageSaver {
    private ImageSaver() {
    }

    public static Uri saveBitmap(Context context, Bitmap bitmap, String fileName, Bitmap.CompressFormat format) {
        return BitmapSaver.saveBitmapToMediaStore((Activity) context, bitmap, fileName, format);
    }
}
