/*
 * Keeps the current picker selection as two lists, local MediaInfo items and MediaOnlineInfo
 * items, in one lazily created singleton. Changes made through addOnline, removeMedia,
 * removeOnline or clear notify the single SelectionListener when one is set; the two remove
 * methods notify only when the item was present. getAllSelected merges both lists into MediaInfo
 * form with local items first, and getTotalCount sums the two sizes.
 */
package media.selection;

import com.media.picker.bean.MediaInfo;
import com.media.picker.bean.MediaOnlineInfo;

import java.util.ArrayList;
import java.util.Iterator;

import picker.SelectionListener;

public final class SelectionManager {

    public static volatile SelectionManager instance;

    /**
     * Only one listener is held: assigning another replaces it, and null turns notifications off.
     */
    public SelectionListener listener = null;

    public ArrayList selectedMedia;
    public ArrayList selectedOnline;

    public static SelectionManager getInstance() {
        if (instance == null) {
            synchronized (SelectionManager.class) {
                if (instance == null) {
                    instance = new SelectionManager();
                }
            }
        }
        return instance;
    }

    public SelectionManager() {
        selectedMedia = new ArrayList();
        selectedOnline = new ArrayList();
    }

    /**
     * Null is ignored, and duplicates are not checked, so the same item can be added twice and is
     * then counted twice.
     */
    public final void addOnline(MediaOnlineInfo mediaOnlineInfo) {
        if (mediaOnlineInfo == null) {
            return;
        }

        selectedOnline.add(mediaOnlineInfo);
        if (listener != null) {
            listener.onSelectionChanged();
        }
    }

    public final void clear() {
        selectedMedia.clear();
        selectedOnline.clear();

        if (listener != null) {
            listener.onSelectionChanged();
        }
    }

    public final ArrayList getAllSelected() {
        // Local items are copied first and converted online items are appended after them, so
        // online entries always come last.
        ArrayList l = new ArrayList();
        l.addAll(selectedMedia);

        ArrayList online = selectedOnline;

        ArrayList result = new ArrayList();
        if (online != null) {
            Iterator iterator = online.iterator();
            while (iterator.hasNext()) {
                MediaOnlineInfo item = (MediaOnlineInfo) iterator.next();
                // Each online entry becomes a new MediaInfo with onlineId as id, url as path, its
                // width and height, and name as bucketName; other fields keep their defaults. For
                // example, two local items plus one online item give a three-element list with the
                // converted item last.
                MediaInfo mediaInfo = new MediaInfo();
                mediaInfo.id = item.onlineId;
                mediaInfo.path = item.url;
                mediaInfo.width = item.width;
                mediaInfo.height = item.height;
                mediaInfo.bucketName = item.name;
                result.add(mediaInfo);
            }
        }

        l.addAll(result);
        return l;
    }

    public final void removeMedia(MediaInfo mediaInfo) {
        if (mediaInfo == null) {
            return;
        }

        // contains and remove both rely on equals, so an equal but distinct object also matches,
        // and remove drops only the first match.
        if (selectedMedia.contains(mediaInfo)) {
            selectedMedia.remove(mediaInfo);
            if (listener != null) {
                listener.onSelectionChanged();
            }
        }
    }

    public final void removeOnline(MediaOnlineInfo mediaOnlineInfo) {
        if (mediaOnlineInfo == null) {
            return;
        }

        if (selectedOnline.contains(mediaOnlineInfo)) {
            selectedOnline.remove(mediaOnlineInfo);
            if (listener != null) {
                listener.onSelectionChanged();
            }
        }
    }

    public final boolean containsMedia(MediaInfo info) {
        if (info == null) {
            return false;
        }

        return selectedMedia.contains(info);
    }

    public final boolean containsOnline(MediaOnlineInfo mediaOnlineInfo) {
        if (mediaOnlineInfo == null) {
            return false;
        }

        return selectedOnline.contains(mediaOnlineInfo);
    }

    /**
     * Counts list entries, so an online item added twice counts as 2.
     */
    public final int getTotalCount() {
        int mediaSize = selectedMedia.size();
        int onlineSize = selectedOnline.size();
        return mediaSize + onlineSize;
    }

}
