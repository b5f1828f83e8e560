/*
 * Binds the six @BindView fields of HomeFragmentView from an inflated layout and clears them
 * again. The constructor writes each found view into the target's fields. unbind nulls those
 * fields and the stored target, so a second unbind throws.
 */
package com.belbera.customizechanger.ui.fragment.home.impl;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.belbera.customizechanger.R;
import com.belbera.customizechanger.widget.MWToolbar;

public class HomeFragmentView_ViewBinding implements Unbinder {

    public HomeFragmentView target;

    /**
     * Each lookup goes through findRequiredView and then findRequiredViewAsType. A missing id or a
     * view of the wrong class therefore fails here, naming the quoted field, rather than surfacing
     * later as a null field.
     */
    public HomeFragmentView_ViewBinding(final HomeFragmentView target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(
                Utils.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"),
                R.id.toolbar, "field 'mToolbar'", MWToolbar.class);
        target.mTabLayout = Utils.findRequiredViewAsType(
                Utils.findRequiredView(source, R.id.tab_layout, "field 'mTabLayout'"),
                R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(
                Utils.findRequiredView(source, R.id.view_pager, "field 'mViewPager'"),
                R.id.view_pager, "field 'mViewPager'", ViewPager2.class);
        target.mLottieView = Utils.findRequiredViewAsType(
                Utils.findRequiredView(source, R.id.lottie_view, "field 'mLottieView'"),
                R.id.lottie_view, "field 'mLottieView'", LottieAnimationView.class);
        target.mGroupNetwork = Utils.findRequiredViewAsType(
                Utils.findRequiredView(
                        source, R.id.group_network, "field 'mGroupNetwork'"),
                R.id.group_network, "field 'mGroupNetwork'", Group.class);
        target.mTextReload = Utils.findRequiredViewAsType(
                Utils.findRequiredView(source, R.id.text_reload, "field 'mTextReload'"),
                R.id.text_reload, "field 'mTextReload'", AppCompatTextView.class);
    }

    /**
     * The target reference is cleared first, so any repeated call throws IllegalStateException.
     * The nulled fields are what setLoading, setRefreshing and showCategories check before
     * touching views.
     */
    @Override
    public final void unbind() {
        HomeFragmentView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mToolbar = null;
        target.mTabLayout = null;
        target.mViewPager = null;
        target.mLottieView = null;
        target.mGroupNetwork = null;
        target.mTextReload = null;
    }

}
