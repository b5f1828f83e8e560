/*
 * Holds media lists for the local picker and rebuilds filteredMedia from sourceMedia whenever a
 * folder is chosen, selecting items by the folder's type or by album name.
 */
package app.gallery3;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.media.picker.bean.MediaInfo;
import com.media.picker.bean.PickerFolder;

import java.util.ArrayList;

public final class MediaFilter {
    public ArrayList allMedia = new ArrayList();
    public ArrayList sourceMedia = new ArrayList();
    public ArrayList filteredMedia = new ArrayList();
    public FragmentActivity host;

    public MediaFilter(FragmentActivity activity) {
        host = activity;
    }

    public final void filterByFolder(PickerFolder currentFolder) {
        // Clearing first means repeated calls replace the previous result instead of adding to it.
        filteredMedia.clear();
        if (2 == currentFolder.type) {
            filteredMedia.addAll(sourceMedia);
        } else if (3 == currentFolder.type) {
            for (MediaInfo info : (ArrayList<MediaInfo>) sourceMedia) {
                // A case-insensitive substring test: video/mp4 and VIDEO/MP4 both match, while
                // image/jpeg and empty or null types are skipped.
                if (!TextUtils.isEmpty(info.mimeType) && info.mimeType.toLowerCase().contains("video")) {
                    filteredMedia.add(info);
                }
            }
        } else {
            for (MediaInfo info : (ArrayList<MediaInfo>) sourceMedia) {
                // All other folder types match when the album path equals the folder name exactly;
                // TextUtils.equals also treats two nulls as equal.
                if (TextUtils.equals(info.albumPath, currentFolder.name)) {
                    filteredMedia.add(info);
                }
            }
        }
    }
}
