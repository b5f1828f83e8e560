/*
 * Tablet variant of the upload-material view. It binds the shared ThemeManager to the activity
 * before the parent builds its views, and on a window-size change it reapplies a visible guide
 * overlay from that overlay's stored target, tip and corner radius.
 */
package com.belbera.customizechanger.ui.activity.upload.material.impl;

import android.view.View;

import theme.ThemeManager;

public class TableUploadMaterialActivityView extends UploadMaterialActivityView {

  @Override
  public void initViews() {
    ThemeManager.getInstance().bindActivity(activity);
    super.initViews();
  }

  @Override
  public void onWindowSizeChanged(ThemeManager manager) {
    if (mGuideLayout.getVisibility() == View.VISIBLE) {
      mGuideLayout.setGuide(mGuideLayout.targetView,
          mGuideLayout.tipView, mGuideLayout.cornerRadius);
    }
  }
}
