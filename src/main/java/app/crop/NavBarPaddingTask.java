/*
 * Lifts the crop screen's bottom bar above the navigation bar by adding the navigation bar's
 * height to its bottom padding, only when the device has one.
 */
package app.crop;

import android.view.View;

import app.common.DeviceUtils;

import com.belbera.customizechanger.ui.activity.crop.impl.CropActivityView;

public final class NavBarPaddingTask implements Runnable {
    public final CropActivityView activity;

    public NavBarPaddingTask(CropActivityView activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (DeviceUtils.hasNavigationBar(activity.activity)) {
            int navHeight = DeviceUtils.getNavigationBarHeight(activity.activity);
            // Adds to the current padding, so each run adds the height again, e.g. 16 plus 48
            // gives 64; the other three sides are kept.
            int bottom = activity.mBottomView.getPaddingBottom() + navHeight;
            View bottomView = activity.mBottomView;
            bottomView.setPadding(bottomView.getPaddingLeft(),
                    activity.mBottomView.getPaddingTop(), activity.mBottomView.getPaddingRight(),
                    bottom);
        }
    }
}
