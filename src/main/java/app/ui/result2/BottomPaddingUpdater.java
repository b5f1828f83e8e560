/*
 * Adds the navigation bar height to the bottom padding of the result screen's bottom view when the
 * device has a navigation bar, keeping its other paddings.
 */
package app.ui.result2;

import android.view.View;

import com.belbera.customizechanger.ui.activity.customize.result.impl.ResultActivityView;

import app.common.DeviceUtils;

public final class BottomPaddingUpdater implements Runnable {
  public final ResultActivityView view;

  @Override
  public final void run() {
    if (DeviceUtils.hasNavigationBar(view.activity)) {
      // Adds to the current padding, so each run grows it again; for example, padding 16 with a
      // bar height of 48 becomes 64.
      int bottomExtra = DeviceUtils.getNavigationBarHeight(view.activity) + view.mBottomView.getPaddingBottom();
      View v = view.mBottomView;
      v.setPadding(v.getPaddingLeft(), view.mBottomView.getPaddingTop(), view.mBottomView.getPaddingRight(), bottomExtra);
    }
  }

  public BottomPaddingUpdater(ResultActivityView resultActivityView) {
    this.view = resultActivityView;
  }
}
