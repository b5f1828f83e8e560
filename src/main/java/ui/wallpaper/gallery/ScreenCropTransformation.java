/*
 * Glide bitmap transformation that picks a centred crop window matching the real screen's
 * width-to-height ratio, then builds the result with a scaling matrix in one createBitmap call.
 */
package ui.wallpaper.gallery;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Point;

import app.common.DeviceUtils;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/**
 * Crops the bitmap around its centre to the screen's aspect ratio and scales it
 * down so that it is at most as wide as the screen.
 */
public final class ScreenCropTransformation extends BitmapTransformation {
    /**
     * Used only to read the real screen size on each transform.
     */
    public Context context;

    public ScreenCropTransformation(Context context) {
        super();
        this.context = context;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
    }

    @Override
    public final Bitmap transform(BitmapPool pool, Bitmap bitmap, int outWidth, int outHeight) {
        Context mContext = context;
        Bitmap ret = bitmap;
        // A null or recycled input yields null instead of a bitmap.
        if (null != ret && !ret.isRecycled()) {
            Point point = DeviceUtils.getRealScreenSize(mContext);
            int width = ret.getWidth();
            int height = ret.getHeight();
            float widthRatio = width * 1.f / point.x;
            float heightRatio = height * 1.f / point.y;
            float screenRatio = point.x * 1.f / point.y;

            int w;
            int h;
            int x, y;
            // Comparing the image-to-screen ratio on each axis picks the axis to trim. With a
            // 1080x2400 screen (ratio 0.45) and a 2000x2000 image, widthRatio 1.85 beats
            // heightRatio 0.83, so w = 900, x = 550, h = 2000 and y = 0.
            if (widthRatio > heightRatio) {
                w = (int) (height * screenRatio);
                x = (width - w) / 2;
                h = height;
                y = 0;
            } else if (widthRatio < heightRatio) {
                x = 0;
                h = (int) (width / screenRatio);
                y = (height - h) / 2;
                w = width;
            } else {
                h = height;
                y = 0;
                x = 0;
                w = width;
            }

            // If createBitmap throws, ret still holds the uncropped input, which is returned as it
            // is.
            try {
                // Scale is capped at 1, so the result is never enlarged: the 2160x4800 case gets
                // 0.5 and becomes 1080x2400, while the 900-wide crop keeps scale 1.
                float scale = Math.min((point.x * 1.f) / w, 1.f);
                Matrix matrix = new Matrix();
                matrix.setScale(scale, scale);
                ret = Bitmap.createBitmap(ret, x, y, w, h, matrix, false);
            } catch (Exception ignored) {
            }
        } else {
            ret = null;
        }
        return ret;
    }
}
