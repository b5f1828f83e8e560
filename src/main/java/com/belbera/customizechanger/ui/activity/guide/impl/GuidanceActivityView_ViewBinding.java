/*
 * Binds GuidanceActivityView's five view fields from a root view and clears them again. The
 * constructor looks up each id as a required view and casts it to the field's type. unbind then
 * nulls the fields and the target, so the views are no longer referenced.
 */
package com.belbera.customizechanger.ui.activity.guide.impl;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.belbera.customizechanger.R;

import butterknife.internal.Utils;

/**
 * <pre>
 *     desc   :        引导页
 * </pre>
 */

public class GuidanceActivityView_ViewBinding implements Unbinder {
    public GuidanceActivityView target;

    public GuidanceActivityView_ViewBinding(GuidanceActivityView target, View view) {
        this.target = target;

        // Butter Knife's findRequiredView throws if the id is not in the view tree, and castView
        // throws if the view has another class. The quoted field name goes into both error
        // messages.
        target.mTabLayout = Utils.castView(Utils.findRequiredView(view, R.id.tab_layout, "field 'mTabLayout'"), R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
        target.btCancel = Utils.castView(Utils.findRequiredView(view, R.id.bt_close, "field 'btCancel'"), R.id.bt_close, "field 'btCancel'", AppCompatImageButton.class);
        target.mViewPager = Utils.castView(Utils.findRequiredView(view, R.id.view_pager, "field 'mViewPager'"), R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        target.mLeft = Utils.castView(Utils.findRequiredView(view, R.id.iv_btn_left, "field 'mLeft'"), R.id.iv_btn_left, "field 'mLeft'", AppCompatImageView.class);
        target.mRight = Utils.castView(Utils.findRequiredView(view, R.id.iv_btn_right, "field 'mRight'"), R.id.iv_btn_right, "field 'mRight'", AppCompatImageView.class);
    }

    @Override
    public final void unbind() {
        GuidanceActivityView target = this.target;
        // A second unbind fails here, because the first one nulled the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabLayout = null;
        target.btCancel = null;
        target.mViewPager = null;
        target.mLeft = null;
        target.mRight = null;
    }
}
