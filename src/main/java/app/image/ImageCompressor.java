/*
 * Compresses an image Uri into a file in the app cache's "Compress" folder. One process-wide
 * instance, created from the first context given, holds the output format, bitmap config and
 * quality. compressToFile first builds an output name from the source's display name or path. It
 * then opens the output file, loads a scaled bitmap through BitmapLoader and writes it in the
 * chosen format. The returned File points at the output path whether or not an image was written.
 */
package app.image;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;


import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Image Compress Tool.
 */
public final class ImageCompressor {
    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    public static volatile ImageCompressor instance = null;
    public String cacheDir;
    public Context context;
    public Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG; // The compressed image format defaults to JPEG
    public Bitmap.Config config = Bitmap.Config.ARGB_8888; // The bitmap configuration is the default ARGB_8888.
    public int quality = 90; //The integer between 0-100 indicates the compression quality. The higher the quality, the higher the quality. 0 means compression to the smallest size.

    public ImageCompressor(Context c) {
        context = c;
        // The output folder is the app cache directory plus "/Compress".
        cacheDir = new StringBuilder().append(c.getCacheDir().getPath()).append(File.separator).append("Compress").toString();
    }

    /**
     * The context from the first call is kept; the contexts passed in later calls are ignored.
     */
    public static ImageCompressor getInstance(Context context) {
        if (instance == null) {
            synchronized (ImageCompressor.class) {
                if (instance == null) {
                    instance = new ImageCompressor(context);
                }
            }
        }
        return instance;
    }

    public final File compressToFile(Uri sourceUri,int maxWidthMax) {
        int maxWidthMax1 = maxWidthMax;
        {
            float maxHeight; // The maximum height of the zoomed image. Images beyond this value will be scaled down.
            float maxWidth; // Maximum width of zoomed image. Images beyond this value will be scaled down.
            // A maxWidthMax of 1 allows a 4000x4000 box; every other value allows 2000x2000.
            if (maxWidthMax1 == 1) {
                maxWidth = maxHeight = 4000;
            } else {
                maxWidth = maxHeight = 2000;
            }

            Context c = context;
            Bitmap.CompressFormat f = format;
            Bitmap.Config cfg = config;
            int quality1 = quality;
            String dir = cacheDir;

            // The extension is the lowercased format name, so JPEG gives ".jpeg".
            String ext = f.name().toLowerCase(); // Get the image compression format suffix name.
            File dirFile = new File(dir);
            if (!dirFile.exists()) {
                dirFile.mkdirs();
            }

            String fileNamePrefix = null;
            // TextUtils.isEmpty(null) is true, so the prefix is always empty.
            if (TextUtils.isEmpty(null)) {
                fileNamePrefix = "";
            }

            String fileNameSuffix = null;
            if (TextUtils.isEmpty(null)) {
                StringBuilder builder = new StringBuilder(fileNamePrefix);
                String name = null;
                // For content Uris, the display name is read from the provider; a failed lookup is
                // logged and the Uri path is used instead.
                if (sourceUri.getScheme().equals("content")) {
                    Cursor cursor = c.getContentResolver().query(sourceUri, null, null, null, null);
                    try {
                        if (cursor != null && cursor.moveToFirst()) {
                            name = cursor.getString(cursor.getColumnIndex("_display_name"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                }
                if (name == null) {
                    name = sourceUri.getPath();
                }
                // Example: a display name "IMG_1.png" becomes "IMG_1", giving
                // ".../Compress/IMG_1.jpeg". Two sources with the same base name write to the same
                // file, and the later one overwrites the earlier.
                int separatorIndex = name.lastIndexOf(File.separator);
                if (separatorIndex != -1) {
                    name = name.substring(separatorIndex + 1); // Remove the folder path, leaving only the file name
                }
                int index = name.lastIndexOf(".");
                if (index != -1) {
                    name = name.substring(0, index); // Remove suffix
                }
                fileNameSuffix = builder.append(name).toString();
            }

            FileOutputStream oos = null;
            String p = new StringBuilder().append(dirFile.getAbsolutePath()).append(File.separator).append(fileNameSuffix).append(".").append(ext).toString();
            Bitmap bitmap;
            try {
                // The output file is created or truncated before decoding, so an image that fails
                // to load leaves an empty file at this path.
                oos = new FileOutputStream(p);
                bitmap = BitmapLoader.loadScaledBitmap(c, sourceUri, maxWidth, maxHeight, cfg);
                if (bitmap != null) {
                    // Quality applies to lossy formats; PNG output ignores it.
                    bitmap.compress(f, quality1, oos);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (oos != null) {
                    try {
                        oos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            // The File is returned even when an error was only logged, so callers should check its
            // length before using it.
            return new File(p);
        }
    }

}
