/*
 * Moves the upload crop screen's toolbar below the status bar by setting its top margin to the
 * status bar height.
 */
package app.crop;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.common.DeviceUtils;

import com.belbera.customizechanger.ui.activity.crop.impl.CropUploadActivityView;

public final class ToolbarInsetTask implements Runnable {
    public final CropUploadActivityView activity;

    public ToolbarInsetTask(CropUploadActivityView activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        int statusHeight = DeviceUtils.getStatusBarHeight(activity.activity);
        // The cast needs the toolbar's parent to be a ConstraintLayout; the margin is replaced,
        // not added, so running again gives the same result.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) activity.mToolbar.getLayoutParams();
        params.topMargin = statusHeight;
        activity.mToolbar.setLayoutParams(params);
    }
}
