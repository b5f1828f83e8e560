/*
 * Media target for audio files: rows go into the external audio collection, and the file sits in a
 * folderName subfolder of the public Music directory.
 */
package app.media.store;

import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class AudioMediaTarget extends BaseMediaTarget {

    public AudioMediaTarget(String fileName) {
        super(audioUri(fileName), fileName);
    }

    /**
     * Returns the external audio collection URI whatever fileName is, so the constructor can
     * compute the URI before calling super.
     */
    private static Uri audioUri(String fileName) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Uri uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        Intrinsics.checkNotNullExpressionValue(uri, "EXTERNAL_CONTENT_URI");
        return uri;
    }

    @Override
    public String getDirectory() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).getAbsolutePath() + File.separator + this.folderName;
    }

    @Override
    public String getRelativePath() {
        // Storage-relative form of getDirectory, e.g. Music/iWallart, which is written as
        // relative_path on Android Q and later.
        return Environment.DIRECTORY_MUSIC + File.separator + this.folderName;
    }

    @Override
    public String getFilePath() {
        return getDirectory() + File.separator + this.displayName;
    }

    @Override
    public String getMimeType(String fileName) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        // Every name gets the same wildcard audio type; fileName is only checked for null.
        return "audio/*";
    }
}
