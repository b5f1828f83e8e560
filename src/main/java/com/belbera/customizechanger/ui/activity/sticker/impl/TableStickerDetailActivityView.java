/*
 * Keeps the sticker detail grid's column count in step with the shared ThemeManager. Both a
 * window-size change and an explicit update bind that manager to the activity, copy its spanCount
 * and then call the parent's updateSpanCount. Multi-window changes are ignored.
 */
package com.belbera.customizechanger.ui.activity.sticker.impl;

import android.content.res.Configuration;

import theme.ThemeManager;

public class TableStickerDetailActivityView extends StickerDetailActivityView {

  public int spanCount = 1;

  @Override
  public void onMultiWindowModeChanged(boolean isInMultiWindowMode, Configuration newConfig) {

  }

  @Override
  public void onWindowSizeChanged(ThemeManager manager) {
    int curSpanCount = calcSpanCount();
    // Returns early when neither the computed span nor the manager's span has changed since the
    // last call.
    if (lastSpanCount == curSpanCount && spanCount == manager.spanCount) {
      return;
    }
    spanCount = manager.spanCount;
    lastSpanCount = curSpanCount;

    // 同步影响因子
    ThemeManager current = ThemeManager.getInstance();
    current.bindActivity(activity);
    spanCount = current.spanCount;
    super.updateSpanCount();
  }

  @Override
  public void updateSpanCount() {
    ThemeManager manager = ThemeManager.getInstance();
    manager.bindActivity(activity);
    spanCount = manager.spanCount;

    super.updateSpanCount();
  }
}
