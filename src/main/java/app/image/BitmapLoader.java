/*
 * Decodes an image Uri into a bitmap that fits inside a width-by-height box, keeps its aspect
 * ratio and applies EXIF rotation. The Uri is first mapped to a file path where possible. Then a
 * bounds-only decode gives the source size, from which the target size and a power-free sample
 * size are computed. The sampled decode reads the path directly before Android Q and otherwise
 * goes through the content resolver. The result is drawn scaled into a new bitmap in the requested
 * config and rotated by its EXIF orientation. Null is returned when no bitmap can be decoded.
 */
package app.image;

import android.content.ContentUris;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public final class BitmapLoader {
    /**
     * width and height are the maximum box; images already inside the box keep their size.
     */
    public static Bitmap loadScaledBitmap(Context context, Uri uri, float width, float height, Bitmap.Config config) {
        Bitmap bitmap;
        // An empty path means no file path was found, and later decodes go through the content
        // resolver stream.
        String str = "";
        if (context != null && uri != null) {
            if (DocumentsContract.isDocumentUri(context, uri)) {
                // A primary-volume document id such as "primary:DCIM/a.jpg" maps to the external
                // storage directory plus "/DCIM/a.jpg"; ids for other volumes leave the path
                // empty.
                if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {
                    String[] split = DocumentsContract.getDocumentId(uri).split(":");
                    if ("primary".equalsIgnoreCase(split[0])) {
                        str = Environment.getExternalStorageDirectory() + "/" + split[1];
                    }
                } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                    // The document id is parsed as a numeric row id; a non-numeric id leaves the
                    // path empty so the content resolver is used.
                    try {
                        str = ContentPathResolver.getDataColumn(context, ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.parseLong(DocumentsContract.getDocumentId(uri))), null, null);
                    } catch (NumberFormatException e) {
                        str = "";
                    }
                } else if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                    // Media document ids have the form "type:id". The type picks the image, video
                    // or audio collection, and the id is matched with "_id=?".
                    String[] split2 = DocumentsContract.getDocumentId(uri).split(":");
                    String str2 = split2[0];
                    str = ContentPathResolver.getDataColumn(context, "image".equals(str2) ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI : "video".equals(str2) ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : "audio".equals(str2) ? MediaStore.Audio.Media.EXTERNAL_CONTENT_URI : null, "_id=?", new String[]{split2[1]});
                }
            } else if ("content".equalsIgnoreCase(uri.getScheme())) {
                if ("com.google.android.apps.photos.content".equals(uri.getAuthority())) {
                    // For this provider, the last path segment of the Uri is used as the path.
                    str = uri.getLastPathSegment();
                } else {
                    str = ContentPathResolver.getDataColumn(context, uri, null, null);
                }
            } else if ("file".equalsIgnoreCase(uri.getScheme())) {
                str = uri.getPath();
            }
        }
        Bitmap scaledBitmap = null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        // In bounds-only mode, decoding fills only outWidth and outHeight and returns no bitmap.
        options.inJustDecodeBounds = true;
        // In the no-path branch, a missing stream is rethrown as a RuntimeException, while the
        // path branch below only logs it.
        if (str.isEmpty()) {
            try {

                InputStream inputStream = context.getContentResolver().openInputStream(uri);
                if (inputStream != null) {
                    bitmap = BitmapFactory.decodeStream(inputStream, null, options);
                    inputStream.close();
                } else {
                    bitmap = null;
                }
            } catch (FileNotFoundException e6) {
                throw new RuntimeException(e6);
            } catch (IOException e7) {
                throw new RuntimeException(e7);
            }
        } else {
            bitmap = null;
            try {
                // From Android Q on, the path is not decoded directly and only the content
                // resolver stream is read.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    bitmap = BitmapFactory.decodeFile(str, options);
                }
                // A bounds-only decode returns null, so this branch also opens the stream and
                // fills the same options again.
                if (bitmap == null) {
                    InputStream inputStream2 = context.getContentResolver().openInputStream(uri);
                    if (inputStream2 != null) {
                        bitmap = BitmapFactory.decodeStream(inputStream2, null, options);
                        inputStream2.close();
                    }
                }
            } catch (FileNotFoundException e2) {
                e2.printStackTrace();
            } catch (IOException e4) {
                e4.printStackTrace();
            }
        }
        int i = options.outHeight;
        int i2 = options.outWidth;
        // -1 means the bounds decode could not read the size, so the EXIF ImageLength and
        // ImageWidth tags are tried, with 1 as their default.
        if (i == -1 || i2 == -1) {
            try {
                ExifInterface exifInterface = new ExifInterface(str);
                i = exifInterface.getAttributeInt("ImageLength", 1);
                i2 = exifInterface.getAttributeInt("ImageWidth", 1);
            } catch (IOException e8) {
                e8.printStackTrace();
            }
        }
        // As a last resort, the whole file is decoded only to read its width and height.
        if (i2 <= 0 || i <= 0) {
            Bitmap decodeFile = BitmapFactory.decodeFile(str);
            if (decodeFile == null) {
                return null;
            }
            i2 = decodeFile.getWidth();
            i = decodeFile.getHeight();
        }
        float f = i2;
        float f2 = i;
        float f3 = f / f2;
        float f4 = width / height;
        // Fit inside the box. A 4000x3000 source in a 2000x2000 box has ratio 1.33 > 1, so the
        // target becomes 2000 wide and 2000/4000*3000 = 1500 high. A 3000x4000 source has ratio
        // 0.75, so it becomes 1500x2000.
        if (f2 > height || f > width) {
            if (f3 < f4) {
                i2 = (int) (height / f2 * f);
                i = (int) height;
            } else {
                if (f3 > f4) {
                    i = (int) (width / f * f2);
                } else {
                    i = (int) height;
                }
                i2 = (int) width;
            }
        }
        // The sample size comes from the bounds-decode size and the target size: each side ratio
        // is rounded, and the smaller result is kept. For 4000x3000 down to 2000x1500, both ratios
        // are 2, so the sample size is 2.
        int i3 = options.outHeight;
        int i4 = options.outWidth;
        int round;
        if (i3 <= i && i4 <= i2) {
            round = 1;
        } else {
            round = Math.round((float) i3 / i);
            int round2 = Math.round((float) i4 / i2);
            if (round >= round2) {
                round = round2;
            }
        }
        // The sample size grows until the sampled pixel count is no more than twice the target's.
        // For 12,000,000 source pixels, 12,000,000/4 = 3,000,000 ≤ 2*3,000,000, so the sample size
        // stays 2.
        float f5 = i4 * i3;
        float f6 = (i2 * i) * 2;
        int i5 = round;
        while (true) {
            if (f5 / (i5 * i5) <= f6) {
                break;
            }
            i5++;
        }
        BitmapFactory.Options options2 = options;
        options2.inSampleSize = i5;
        options2.inJustDecodeBounds = false;
        options2.inPurgeable = true;
        options2.inInputShareable = true;
        // The decoder uses a fixed 16 KB scratch buffer.
        options2.inTempStorage = new byte[16384];
        try {
            // The bounds pass normally leaves no bitmap, but any bitmap it did produce is recycled
            // before the real decode replaces it.
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
                bitmap = null;
            }
            if (str.isEmpty()) {
                try {
                    InputStream inputStream3 = context.getContentResolver().openInputStream(uri);
                    if (inputStream3 != null) {
                        try {
                            bitmap = BitmapFactory.decodeStream(inputStream3, null, options2);
                        } finally {
                            inputStream3.close();
                        }
                    }
                } catch (IOException e9) {
                    e9.printStackTrace();
                }
            } else {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    bitmap = BitmapFactory.decodeFile(str, options2);
                }
                if (bitmap == null) {
                    try {
                        InputStream inputStream4 = context.getContentResolver().openInputStream(uri);
                        if (inputStream4 != null) {
                            try {
                                bitmap = BitmapFactory.decodeStream(inputStream4, null, options2);
                            } finally {
                                inputStream4.close();
                            }
                        }
                    } catch (IOException e10) {
                        e10.printStackTrace();
                    }
                }
            }
        } catch (OutOfMemoryError e12) {
            e12.printStackTrace();
        }
        if (bitmap == null) {
            return null;
        }
        if (i > 0 && i2 > 0) {
            try {
                scaledBitmap = Bitmap.createBitmap(i2, i, config);
            } catch (OutOfMemoryError e13) {
                e13.printStackTrace();
                scaledBitmap = null;
                return null;
            }
            // After the sampled decode, outWidth and outHeight hold the sampled size. The matrix
            // scales from that size to the target, e.g. 2000x1500 to 2000x1500 is a scale of 1.
            float f7 = (float) i2 / options2.outWidth;
            float f8 = (float) i / options2.outHeight;
            Matrix matrix = new Matrix();
            matrix.setScale(f7, f8, 0.0f, 0.0f);
            Canvas canvas = new Canvas(scaledBitmap);
            canvas.setMatrix(matrix);
            // FILTER_BITMAP_FLAG smooths the image while it is scaled.
            canvas.drawBitmap(bitmap, 0.0f, 0.0f, new Paint(Paint.FILTER_BITMAP_FLAG));
            try {
                // Only the 90, 180 and 270 orientations add a rotation; any other value keeps the
                // identity matrix. If the EXIF data cannot be read, the scaled bitmap is returned
                // without rotation.
                int attributeInt = new ExifInterface(str).getAttributeInt("Orientation", ExifInterface.ORIENTATION_UNDEFINED);
                Matrix matrix2 = new Matrix();
                if (attributeInt == ExifInterface.ORIENTATION_ROTATE_90) {
                    matrix2.postRotate(90.0f);
                } else if (attributeInt == ExifInterface.ORIENTATION_ROTATE_180) {
                    matrix2.postRotate(180.0f);
                } else if (attributeInt == ExifInterface.ORIENTATION_ROTATE_270) {
                    matrix2.postRotate(270.0f);
                }
                scaledBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight(), matrix2, true);
            } catch (IOException e14) {
                e14.printStackTrace();
            }
        } else {
            scaledBitmap = null;
        }
        return scaledBitmap;
    }
}
