package com.belbera.customizechanger.ui.activity.customize.photoframe.impl;

import android.view.View;

import app.startup.b_2;

/**
 * Forwards the tapped view to FrameActivityView.click, which dispatches by id.
 */
public final class CloseClickListener extends b_2 {
  public final FrameActivityView activityView;

  public CloseClickListener(FrameActivityView activityView) {
    this.activityView = activityView;
  }

  @Override
  public final void a(View v) {
    activityView.click(v);

  }
}
