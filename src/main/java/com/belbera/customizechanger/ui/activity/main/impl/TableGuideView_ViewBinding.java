/*
 * Butter Knife binding for TableGuideView. The constructor looks up each bound id in the given
 * root view and casts it to the field's type, and unbind clears those fields again. unbind may run
 * only once: a second call finds target null and throws.
 */
package com.belbera.customizechanger.ui.activity.main.impl;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;

import com.belbera.customizechanger.R;

import butterknife.internal.Utils;

public final class TableGuideView_ViewBinding implements Unbinder {
    public TableGuideView target;

    public TableGuideView_ViewBinding(TableGuideView tableGuideView, View view) {
        this.target = tableGuideView;
        // Utils.castView names the field in its error when the found view is not of the requested
        // class.
        tableGuideView.mRootView = Utils.castView(view.findViewById(R.id.mRootView), R.id.mRootView, "field 'mRootView'", ConstraintLayout.class);
        tableGuideView.mClose = Utils.castView(view.findViewById(R.id.mClose), R.id.mClose, "field 'mClose'", ImageView.class);
        tableGuideView.mViewPager = Utils.castView(view.findViewById(R.id.mViewPager), R.id.mViewPager, "field 'mViewPager'", ViewPager2.class);
        tableGuideView.indicatorOne = Utils.castView(view.findViewById(R.id.indicator_one), R.id.indicator_one, "field 'indicatorOne'", ImageView.class);
        tableGuideView.indicatorTwo = Utils.castView(view.findViewById(R.id.indicator_two), R.id.indicator_two, "field 'indicatorTwo'", ImageView.class);
        tableGuideView.indicatorThree = Utils.castView(view.findViewById(R.id.indicator_three), R.id.indicator_three, "field 'indicatorThree'", ImageView.class);
    }

    @Override
    public void unbind() {
        TableGuideView table = target;
        if (table == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a repeated unbind throw. The fields are then nulled so the
        // view no longer holds the inflated widgets.
        target = null;
        table.mRootView = null;
        table.mClose = null;
        table.mViewPager = null;
        table.indicatorOne = null;
        table.indicatorTwo = null;
        table.indicatorThree = null;

    }
}
