package com.belbera.customizechanger.ui.activity.customize.photoframe.impl;

import android.view.View;

import app.startup.b_2;

/**
 * Forwards the tapped view to FrameActivityView.click, which acts on its id.
 */
public final class SaveClickListener extends b_2 {
  public final FrameActivityView activityView;

  public SaveClickListener(FrameActivityView activityView) {
    this.activityView = activityView;
  }

  @Override
  public final void a(View v) {
    activityView.click(v);

  }
}
