/*
 * Runnable that shows the main screen's guide layout and pads its top by the status bar height, so
 * its content sits below the bar.
 */
package ui.main.support;

import android.view.View;

import app.common.DeviceUtils;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.ui.activity.main.impl.MainActivityView;

public final class GuideLayoutRunnable implements Runnable
{
    public final MainActivityView activityView;

    @Override
    public final void run()
    {
        int statusBarHeight = DeviceUtils.getStatusBarHeight(activityView.activity);
        // When the reported height is 0, the dp_23 dimension is used instead; getDimension returns
        // pixels, and the cast truncates any fraction.
        if (statusBarHeight == 0)
        {
            statusBarHeight = (int) (activityView.activity.getResources().getDimension(R.dimen.dp_23));
        }

        activityView.mGuideLayout.setPadding(0, statusBarHeight, 0, 0);
        activityView.mGuideLayout.setVisibility(View.VISIBLE);
    }

    public GuideLayoutRunnable(MainActivityView activityView)
    {
        this.activityView = activityView;
    }
}
