/*
 * Marker media entry that the local picker adapter treats as an ad slot.
 */
package com.belbera.customizechanger.ui.fragment.picker;

import com.media.picker.bean.MediaInfo;

public class AdMediaInfo extends MediaInfo {

}
