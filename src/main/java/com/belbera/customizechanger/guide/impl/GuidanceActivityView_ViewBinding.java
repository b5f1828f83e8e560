/*
 * Fills GuidanceActivityView's five view fields from the source view, each through c_2.c with its
 * id, a field description and the expected class, and nulls them in unbind. The ids match the
 * @BindView values on the view class. unbind may be called only once, because it clears target
 * first and a second call throws IllegalStateException.
 */
package com.belbera.customizechanger.guide.impl;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.belbera.customizechanger.R;

import f.c.c_2;

public class GuidanceActivityView_ViewBinding implements Unbinder {
    public GuidanceActivityView target;

    public GuidanceActivityView_ViewBinding(GuidanceActivityView target, View source) {
        this.target = target;

        target.mTabLayout = c_2.c(source,
                R.id.view_point,
                "field 'mTabLayout'",
                TabLayout.class);
        // The cancel button is looked up by raw numeric id, matching its @BindView value.
        target.btCancel = c_2.c(source,
                2131296387,
                "field 'btCancel'",
                AppCompatImageButton.class);
        target.mViewPager = c_2.c(source,
                R.id.viewPager,
                "field 'mViewPager'",
                ViewPager.class);
        target.mLeft = c_2.c(source,
                R.id.leftSeek,
                "field 'mLeft'",
                AppCompatImageView.class);
        target.mRight = c_2.c(source,
                R.id.rightSeek,
                "field 'mRight'",
                AppCompatImageView.class);
    }

    @Override
    public void unbind() {
        GuidanceActivityView target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before the fields is what lets the already-cleared check catch a repeated
        // call.
        this.target = null;

        target.mTabLayout = null;
        target.btCancel = null;
        target.mViewPager = null;
        target.mLeft = null;
        target.mRight = null;

    }
}
