/*
 * Debounced listener on view 2131362470; FrameActivityView.click answers it by calling
 * setEditMode(!isEditing), which flips the mode.
 */
package com.belbera.customizechanger.ui.activity.customize.photoframe.impl;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ToggleClickListener extends DebouncingOnClickListener {
  public final FrameActivityView activityView;

  public ToggleClickListener(FrameActivityView activityView) {
    this.activityView = activityView;
  }

  @Override
  public final void doClick(View v) {
    activityView.click(v);

  }
}
