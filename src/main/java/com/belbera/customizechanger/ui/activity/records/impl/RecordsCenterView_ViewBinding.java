/*
 * Binds RecordsCenterView's toolbar, tab layout and pager from a root view by id, type-checking
 * each with Utils.castView; unbind clears them along with the target.
 */
package com.belbera.customizechanger.ui.activity.records.impl;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.belbera.customizechanger.widget.MWToolbar;

import butterknife.internal.Utils;

public class RecordsCenterView_ViewBinding implements Unbinder {
    public RecordsCenterView target;

    public RecordsCenterView_ViewBinding(RecordsCenterView target, View view) {
        this.target = target;
        target.mToolbar = Utils.castView(view.findViewById(2131363348), 2131363348, "field 'mToolbar'", MWToolbar.class);
        target.mTabLayout = Utils.castView(view.findViewById(2131363037), 2131363037, "field 'mTabLayout'", TabLayout.class);
        target.mVp = Utils.castView(view.findViewById(2131363038), 2131363038, "field 'mVp'", ViewPager2.class);
    }

    @Override
    public void unbind() {
        RecordsCenterView target = this.target;
        // Unbinding twice throws, because the first call sets target to null before clearing the
        // three fields.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mToolbar = null;
            target.mTabLayout = null;
            target.mVp = null;
        }
    }
}
