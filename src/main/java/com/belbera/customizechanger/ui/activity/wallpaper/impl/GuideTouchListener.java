/*
 * Controls whether touches reach the screen while the guide overlay is up. A touch goes on to
 * other views only when the guide view is GONE. If the guide content is visible, the touch first
 * cancels the pending message 1 and then hides the guide.
 */
package com.belbera.customizechanger.ui.activity.wallpaper.impl;

import android.view.MotionEvent;
import android.view.View;

public final class GuideTouchListener implements View.OnTouchListener {
    public final WpDetailActivityView activity;

    public GuideTouchListener(WpDetailActivityView activity) {
        this.activity = activity;
    }

    // Consumes touches while the guide is shown and dismisses its content on touch.
    @Override  // android.view.View$OnTouchListener
    public boolean onTouch(View view, MotionEvent motionEvent) {
        WpDetailActivityView detailView = this.activity;
        if(detailView.mGuideView.getVisibility() == View.GONE) {
            // Returning false leaves the touch unconsumed, so views underneath receive it as
            // usual.
            return false;
        }
        if(detailView.mGuideContentView.getVisibility() == View.VISIBLE) {
            // This cancels the delayed message 1 that GuideAnimationListener queues, so it cannot
            // arrive after this manual hide.
            detailView.handler.removeMessages(1);
            detailView.hideGuide();
        }
        return true;
    }
}
