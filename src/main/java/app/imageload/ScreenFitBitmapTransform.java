/*
 * Glide bitmap transformation that crops a decoded image, centered, to the aspect ratio of the
 * device screen as measured at transform time, and can place the result on white. The disk cache
 * key combines ID_BYTES with the fillBackground flag, so cropped-only and white-filled results are
 * cached apart.
 */
package app.imageload;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import android.graphics.Color;
import app.common.DeviceUtils;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public final class ScreenFitBitmapTransform extends BitmapTransformation {
    /**
     * Every instance writes these same fixed bytes in updateDiskCacheKey, followed by its fillBackground
     * value.
     */
    public static final byte[] ID_BYTES = "com.belbera.customizechanger.glide.BitmapFixScreenWidthTransform".getBytes(Key.CHARSET);

    public Context context;

    public boolean fillBackground;

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        messageDigest.update((byte) (this.fillBackground ? 1 : 0));
    }

    public ScreenFitBitmapTransform(final Context context, final boolean fillBackground) {
        this.context = context;
        this.fillBackground = fillBackground;
    }

    /**
     * Draws onto a new ARGB_8888 bitmap of the same size filled white, so transparent pixels turn
     * white; the input is left unchanged.
     */
    public static Bitmap fillWhiteBackground(final Bitmap bitmap) {
        final Bitmap bitmapCreateBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmapCreateBitmap);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, null);
        return bitmapCreateBitmap;
    }

    // Crops the bitmap to the screen's aspect ratio; with fillBackground the result is drawn on white.
    @Override
    public final Bitmap transform(BitmapPool bitmapPool, Bitmap source, int outWidth, int outHeight) {
        if (source == null) {
            return null;
        }
        int width = source.getWidth();
        int height = source.getHeight();
        int screenWidth = DeviceUtils.getScreenWidth(this.context);
        int screenHeight = DeviceUtils.getScreenHeight(this.context);
        // An image of exactly screen size needs no crop.
        if (screenWidth == width && screenHeight == height) {
            return this.fillBackground ? fillWhiteBackground(source) : source;
        }
        float aspectImage = (float) width / height;
        float aspectScreen = (float) screenWidth / screenHeight;
        float aspectDelta = Math.abs(aspectImage - aspectScreen);
        // Above 0 the image is wider than the screen. Example: 1000x2000 on a 1080x1920 screen
        // gives 0.5 against 0.5625, delta 0.0625 and threshold about -0.11, so the height branch
        // crops 1000x1777 starting at y 111.
        float aspectInsideThreshold = aspectImage / aspectScreen - 1.0f;
        Bitmap result = null;
        // With fillBackground, a delta over 0.2, such as a 2000x1000 image (2.0) on that screen,
        // keeps the whole image uncropped on white.
        if (this.fillBackground && aspectDelta > 0.2f) {
            result = fillWhiteBackground(source);
        } else {
            if (aspectInsideThreshold > 0.0f) {
                // Example: 1500x2000 (0.75) keeps height 2000 and crops width 1125 starting at x
                // 187.
                int cropWidth = (int) (height * aspectScreen);
                result = Bitmap.createBitmap(source, (width - cropWidth) / 2, 0, cropWidth, height);
            } else {
                int cropHeight = (int) (width / aspectScreen);
                result = Bitmap.createBitmap(source, 0, (height - cropHeight) / 2, width, cropHeight);
            }
            if (this.fillBackground) {
                result = fillWhiteBackground(result);
            }
        }
        return result;
    }
}
