/*
 * Binds the eight views WpDetailActivityView uses, finding each one by id in the inflated layout
 * and casting it to its field type, and clears all of them on unbind. Every id is required, so a
 * layout lacking any one of them makes construction throw before the remaining fields are set.
 * unbind may be called once; a second call throws IllegalStateException.
 */
package com.belbera.customizechanger.ui.activity.wallpaper.impl;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.gw.swipeback.SwipeBackLayout;
import com.belbera.customizechanger.R;

import butterknife.internal.Utils;

public class WpDetailActivityView_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and set to null by unbind, which is how a repeated unbind is
     * detected.
     */
    public WpDetailActivityView target;

    public WpDetailActivityView_ViewBinding(WpDetailActivityView target, View source) {
        this.target = target;

        // Views are assigned in the order shown, and the string argument names the field in any
        // exception message. If a lookup throws, the fields assigned before it keep their views.
        target.viewPager = Utils.castView(Utils.findRequiredView(source, R.id.view_pager, "field 'viewPager'"), R.id.view_pager, "field 'viewPager'", ViewPager2.class);
        target.mGuideView = Utils.castView(Utils.findRequiredView(source, R.id.view_guide, "field 'mGuideView'"), R.id.view_guide, "field 'mGuideView'", ConstraintLayout.class);
        target.mLottieView = Utils.castView(Utils.findRequiredView(source, R.id.lottieCardView, "field 'mLottieView'"), R.id.lottieCardView, "field 'mLottieView'", LottieAnimationView.class);
        target.mLottieViewRight = Utils.castView(Utils.findRequiredView(source, R.id.lottieHideView, "field 'mLottieViewRight'"), R.id.lottieHideView, "field 'mLottieViewRight'", LottieAnimationView.class);
        target.mTipView = Utils.castView(Utils.findRequiredView(source, R.id.hideText, "field 'mTipView'"), R.id.hideText, "field 'mTipView'", TextView.class);
        target.mTipViewRight = Utils.castView(Utils.findRequiredView(source, R.id.showText, "field 'mTipViewRight'"), R.id.showText, "field 'mTipViewRight'", TextView.class);
        target.mGuideContentView = Utils.castView(Utils.findRequiredView(source, R.id.layout_guide_content, "field 'mGuideContentView'"), R.id.layout_guide_content, "field 'mGuideContentView'", ConstraintLayout.class);
        target.mSwipeBackLayout = Utils.castView(Utils.findRequiredView(source, R.id.swipeBackLayout, "field 'mSwipeBackLayout'"), R.id.swipeBackLayout, "field 'mSwipeBackLayout'", SwipeBackLayout.class);
    }

    @Override
    public final void unbind() {
        WpDetailActivityView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Once the fields are cleared, hideGuide and its fade-end listener find mGuideView null
        // and return without touching the view.
        this.target = null;

        target.viewPager = null;
        target.mGuideView = null;
        target.mLottieView = null;
        target.mLottieViewRight = null;
        target.mTipView = null;
        target.mTipViewRight = null;
        target.mGuideContentView = null;
        target.mSwipeBackLayout = null;
    }
}
