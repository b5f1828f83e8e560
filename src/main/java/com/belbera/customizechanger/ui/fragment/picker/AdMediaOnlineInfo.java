/*
 * Online ad-slot marker; every instance gets the same fixed onlineId.
 */
package com.belbera.customizechanger.ui.fragment.picker;

import com.media.picker.bean.MediaOnlineInfo;

public class AdMediaOnlineInfo extends MediaOnlineInfo {

  public AdMediaOnlineInfo() {
    this.onlineId = -1000L;
  }
}
