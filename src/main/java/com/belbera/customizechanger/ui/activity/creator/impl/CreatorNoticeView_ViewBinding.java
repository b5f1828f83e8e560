/*
 * Binds the toolbar, tab strip, pager and loading animation of CreatorNoticeView from its inflated
 * layout with Butter Knife's Utils; unbind() nulls them and the target once.
 */
package com.belbera.customizechanger.ui.activity.creator.impl;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.belbera.customizechanger.R;
import com.belbera.customizechanger.widget.MWToolbar;

import butterknife.internal.Utils;

public class CreatorNoticeView_ViewBinding implements Unbinder {
    public CreatorNoticeView target;

    public CreatorNoticeView_ViewBinding(CreatorNoticeView creatorNoticeView, View view) {
        this.target = creatorNoticeView;
        // Each required lookup throws if the id is absent, and the cast fails if the view is not
        // of the named class, so the layout must supply all four views with these types.
        creatorNoticeView.mwToolbar = Utils.castView(Utils.findRequiredView(view, R.id.toolbar, "field 'mwToolbar'"), R.id.toolbar, "field 'mwToolbar'", MWToolbar.class);
        creatorNoticeView.mTabLayout = Utils.castView(Utils.findRequiredView(view, R.id.tabLayout, "field 'mTabLayout'"), R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
        creatorNoticeView.mViewPager = Utils.castView(Utils.findRequiredView(view, R.id.viewPager, "field 'mViewPager'"), R.id.viewPager, "field 'mViewPager'", ViewPager2.class);
        creatorNoticeView.mLottieView = Utils.castView(Utils.findRequiredView(view, R.id.lottieView, "field 'mLottieView'"), R.id.lottieView, "field 'mLottieView'", LottieAnimationView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        CreatorNoticeView creatorNoticeView = this.target;
        if (creatorNoticeView != null) {
            // Nulling target first turns a second unbind() into the exception below.
            // setLoadingVisible checks mLottieView for null because of the clearing that follows.
            this.target = null;
            creatorNoticeView.mwToolbar = null;
            creatorNoticeView.mTabLayout = null;
            creatorNoticeView.mViewPager = null;
            creatorNoticeView.mLottieView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
