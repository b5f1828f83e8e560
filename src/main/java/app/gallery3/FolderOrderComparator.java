/*
 * Orders PickerFolder objects by ascending selectedCount using Integer.compare; any other argument
 * type throws ClassCastException.
 */
package app.gallery3;

import com.media.picker.bean.PickerFolder;

import java.util.Comparator;

public final class FolderOrderComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        return Integer.compare(((PickerFolder) o1).selectedCount, ((PickerFolder) o2).selectedCount);
    }
}
