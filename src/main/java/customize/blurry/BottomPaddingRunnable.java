/*
 * Adds the navigation bar height to the bottom bar's bottom padding on devices that have a
 * navigation bar, then hides the blur seek bar.
 */
package customize.blurry;

import android.view.View;

import com.belbera.customizechanger.ui.activity.customize.blurry.impl.EditBlurryActivityView;

import app.common.DeviceUtils;

public final class BottomPaddingRunnable implements Runnable {
    public final EditBlurryActivityView view;

    public BottomPaddingRunnable(EditBlurryActivityView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        if (DeviceUtils.hasNavigationBar(this.view.activity)) {
            int navigationBarHeight = DeviceUtils.getNavigationBarHeight(this.view.activity);
            // Adds to the existing padding rather than replacing it, so each run adds the height
            // again; for example, 16 px plus a 48 px bar gives 64.
            int paddingBottom = this.view.mBottomView.getPaddingBottom() + navigationBarHeight;
            View bottomView = this.view.mBottomView;
            bottomView.setPadding(bottomView.getPaddingLeft(),
                    this.view.mBottomView.getPaddingTop(),
                    this.view.mBottomView.getPaddingRight(),
                    paddingBottom);
        }
        // The seek bar is hidden whether or not the padding changed.
        this.view.blurrySeekbar.setVisibility(View.GONE);
    }
}
