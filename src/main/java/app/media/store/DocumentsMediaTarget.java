/*
 * Media target for documents: the file goes into a folderName subfolder of the public Documents
 * directory, while its row is registered in the external images collection.
 */
package app.media.store;

import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class DocumentsMediaTarget extends BaseMediaTarget {

    public DocumentsMediaTarget(String fileName) {
        super(imagesUri(fileName), fileName);
    }

    /**
     * Returns the external images collection URI for any fileName, so the constructor can compute
     * the URI before calling super.
     */
    private static Uri imagesUri(String fileName) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        Intrinsics.checkNotNullExpressionValue(uri, "EXTERNAL_CONTENT_URI");
        return uri;
    }

    @Override
    public String getDirectory() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).getAbsolutePath() + File.separator + this.folderName;
    }

    @Override
    public String getRelativePath() {
        // Storage-relative form of getDirectory, e.g. Documents/iWallart, which is written as
        // relative_path on Android Q and later.
        return Environment.DIRECTORY_DOCUMENTS + File.separator + this.folderName;
    }

    @Override
    public String getFilePath() {
        return getDirectory() + File.separator + this.displayName;
    }

    @Override
    public String getMimeType(String fileName) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        // Every name gets the same wildcard type; fileName is only checked for null.
        return "file/*";
    }
}
