package com.media.picker.bean;

/**
 * The other version's name of a picked media item. W's {@link MediaInfo} is that item (it implements this), so a
 * picker list read under this name holds MediaInfo objects.
 */
public interface MediaLocalInfo {
}
