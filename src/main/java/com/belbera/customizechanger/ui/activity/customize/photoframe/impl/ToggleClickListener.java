package com.belbera.customizechanger.ui.activity.customize.photoframe.impl;

import android.view.View;

import app.startup.b_2;

/**
 * Forwards the tapped toggle to FrameActivityView.click, which acts on its id.
 */
public final class ToggleClickListener extends b_2 {
  public final FrameActivityView activityView;

  public ToggleClickListener(FrameActivityView activityView) {
    this.activityView = activityView;
  }

  @Override
  public final void a(View v) {
    activityView.click(v);

  }
}
