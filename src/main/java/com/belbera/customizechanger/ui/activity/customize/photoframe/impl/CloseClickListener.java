/*
 * Debounced click listener that the view binding sets on view 2131362454; FrameActivityView.click
 * answers that id with onBackClicked.
 */
package com.belbera.customizechanger.ui.activity.customize.photoframe.impl;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CloseClickListener extends DebouncingOnClickListener {
  public final FrameActivityView activityView;

  public CloseClickListener(FrameActivityView activityView) {
    this.activityView = activityView;
  }

  @Override
  public final void doClick(View v) {
    activityView.click(v);

  }
}
