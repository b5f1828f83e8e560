/*
 * Debounced click listener that the view binding sets on view 2131362326; it hands the view to
 * FrameActivityView.click, which picks the action by id.
 */
package com.belbera.customizechanger.ui.activity.customize.photoframe.impl;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class OptionClickListener extends DebouncingOnClickListener {
  public final FrameActivityView activityView;

  public OptionClickListener(FrameActivityView activityView) {
    this.activityView = activityView;
  }

  @Override
  public final void doClick(View v) {
    activityView.click(v);

  }
}
