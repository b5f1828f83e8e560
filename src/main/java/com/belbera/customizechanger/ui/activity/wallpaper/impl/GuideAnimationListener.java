/*
 * When a guide animation ends, this listener posts message 1 to the activity's handler, delayed by
 * the activity's guideDuration. It skips this when the guide content view is null. The start and
 * repeat callbacks do nothing.
 */
package com.belbera.customizechanger.ui.activity.wallpaper.impl;

import android.view.animation.Animation;

public final class GuideAnimationListener implements Animation.AnimationListener {
    public final WpDetailActivityView activity;

    public GuideAnimationListener(WpDetailActivityView activity) {
        this.activity = activity;
    }

    @Override  // android.view.animation.Animation$AnimationListener
    public void onAnimationEnd(Animation animation) {
        // Returning here means no delayed message 1 is queued for a guide whose content view is
        // already gone.
        if(this.activity.mGuideContentView == null) {
            return;
        }
        this.activity.handler.sendEmptyMessageDelayed(1, this.activity.guideDuration);
    }

    @Override  // android.view.animation.Animation$AnimationListener
    public void onAnimationRepeat(Animation animation) {
    }

    @Override  // android.view.animation.Animation$AnimationListener
    public void onAnimationStart(Animation animation) {
    }
}
