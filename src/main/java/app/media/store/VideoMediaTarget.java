package app.media.store;

import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

/**
 * Places files in the Movies public folder under folderName and registers them in the video
 * collection.
 */
public final class VideoMediaTarget extends BaseMediaTarget {

    public VideoMediaTarget(String fileName) {
        super(videoUri(fileName), fileName);
    }

    private static Uri videoUri(String fileName) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        Intrinsics.checkNotNullExpressionValue(uri, "EXTERNAL_CONTENT_URI");
        return uri;
    }

    @Override
    public String getDirectory() {
        // Absolute directory used before API 29, e.g. "<external storage>/Movies/iWallart".
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).getAbsolutePath() + File.separator + this.folderName;
    }

    @Override
    public String getRelativePath() {
        // Relative form written to relative_path on API 29+, e.g. "Movies/iWallart".
        return Environment.DIRECTORY_MOVIES + File.separator + this.folderName;
    }

    @Override
    public String getFilePath() {
        return getDirectory() + File.separator + this.displayName;
    }

    @Override
    public String getMimeType(String fileName) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        return "video/*";
    }
}
