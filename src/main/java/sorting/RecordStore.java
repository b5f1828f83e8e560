package sorting;

import com.media.picker.bean.MediaInfo;

import java.util.Comparator;

/**
 * Orders the picked media that the loaders deliver. Kind 1: newest first, by the date added that
 * the media loaders keep in MediaInfo.duration.
 */
public final class RecordStore implements Comparator<MediaInfo> {
    public final int kind;

    public RecordStore(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(MediaInfo a, MediaInfo b) {
        return Long.compare(b.duration, a.duration);
    }
}
