/*
 * Glide transformation that centre-crops a bitmap to the requested aspect ratio without rescaling,
 * keeping the full height or full width and trimming the other side equally. All instances are
 * equal and write the same bytes to the disk cache key, so Glide treats them as one
 * transformation.
 */
package app.image2;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public final class ZoomCropTransform extends BitmapTransformation {

	public static final byte[] ID_BYTES = ("com.belbera.customizechanger.glide.ZoomTransform").getBytes(Key.CHARSET);

	@Override
	public final Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
		if (toTransform == null) return null;

		int width = toTransform.getWidth();
		int height = toTransform.getHeight();

		if (outWidth == width && outHeight == height) {
			return toTransform;
		}

		Bitmap ret;

		float sourceAspect = (float) width / height;

		float targetAspect = (float) outWidth / outHeight;

		float scale = sourceAspect / targetAspect;
		// Example: 1000x500 into 500x500 gives scale 2, so a 500-wide slice is cut from x=250; a
		// taller source takes the else branch and crops rows instead.
		if (scale - 1 > 0) {
			int cropWidth = (int) (height * targetAspect);

			ret = Bitmap.createBitmap(toTransform, (width - cropWidth) / 2, 0, cropWidth, height);
		} else {
			int cropHeight = (int) (width / targetAspect);

			ret = Bitmap.createBitmap(toTransform, 0, (height - cropHeight) / 2, width, cropHeight);
		}

		return ret;
	}

	@Override
	public final boolean equals(Object o) {
		return o instanceof ZoomCropTransform;
	}

	@Override
	public final int hashCode() {
		return -1231384378;
	}

	@Override
	public final void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
		messageDigest.update(ID_BYTES);
	}
}
