/*
 * Logs each picked file's path, MIME type and size, one line per file under the tag DebugActivity,
 * when the media picker returns its choice.
 */
package app.debug;

import android.app.Activity;
import android.util.Log;

import app.mediapicker2.MediaPickerLauncher;

import com.media.picker.bean.MediaInfo;

import java.util.ArrayList;

/**
 * The debug screen's media picker test: the files chosen go to the log.
 */
public final class PickerListener implements MediaPickerLauncher.ResultCallback {
    public final Activity activity;

    public PickerListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ArrayList<MediaInfo> resultList) {
        // An empty list logs nothing.
        for (MediaInfo info : resultList) {
            Log.d("DebugActivity", "picked " + info.path + " (" + info.mimeType + ", " + info.size + " bytes)");
        }
    }
}
