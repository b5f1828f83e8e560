/*
 * Debounced listener on the save button mSave; FrameActivityView.click then logs the download
 * event and either saves, resets the presenter or opens the unlock dialog.
 */
package com.belbera.customizechanger.ui.activity.customize.photoframe.impl;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SaveClickListener extends DebouncingOnClickListener {
  public final FrameActivityView activityView;

  public SaveClickListener(FrameActivityView activityView) {
    this.activityView = activityView;
  }

  @Override
  public final void doClick(View v) {
    activityView.click(v);

  }
}
