/*
 * Hands over the whole list of MediaInfo items chosen in one selection.
 */
package picker;

import com.media.picker.bean.MediaInfo;

import java.util.ArrayList;

public interface MediaSelectListener {
    void onMediaSelected(ArrayList<MediaInfo> arrayList);
}
