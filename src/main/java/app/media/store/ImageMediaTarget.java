package app.media.store;

import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

/**
 * Places files in the Pictures public folder under folderName and registers them in the image
 * collection.
 */
public final class ImageMediaTarget extends BaseMediaTarget {

    public ImageMediaTarget(String fileName) {
        super(imageUri(fileName), fileName);
    }

    private static Uri imageUri(String fileName) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        Intrinsics.checkNotNullExpressionValue(uri, "EXTERNAL_CONTENT_URI");
        return uri;
    }

    @Override
    public String getDirectory() {
        // Absolute directory used before API 29, e.g. "<external storage>/Pictures/iWallart".
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() + File.separator + this.folderName;
    }

    @Override
    public String getRelativePath() {
        // Relative form written to relative_path on API 29+, e.g. "Pictures/iWallart".
        return Environment.DIRECTORY_PICTURES + File.separator + this.folderName;
    }

    @Override
    public String getFilePath() {
        return getDirectory() + File.separator + this.displayName;
    }

    @Override
    public String getMimeType(String fileName) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        return "image/*";
    }
}
