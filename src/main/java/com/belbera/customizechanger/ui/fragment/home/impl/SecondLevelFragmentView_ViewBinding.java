/*
 * Binds SecondLevelFragmentView's tab layout, more button and pager, failing during construction
 * if any id is missing or has another class. unbind nulls them and the target, and a second unbind
 * throws IllegalStateException.
 */
package com.belbera.customizechanger.ui.fragment.home.impl;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.belbera.customizechanger.R;

public class SecondLevelFragmentView_ViewBinding implements Unbinder {

    public SecondLevelFragmentView target;

    /**
     * Each field is looked up by id and cast to its declared class, with the quoted field name
     * used in any error message.
     */
    public SecondLevelFragmentView_ViewBinding(SecondLevelFragmentView target, View source) {
        this.target = target;

        target.mTabLayout = Utils.findRequiredViewAsType(
                Utils.findRequiredView(source, R.id.tab_layout, "field 'mTabLayout'"),
                R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
        target.ivMore = Utils.findRequiredViewAsType(
                Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore'"),
                R.id.iv_more, "field 'ivMore'", AppCompatImageView.class);
        target.mViewPager = Utils.findRequiredViewAsType(
                Utils.findRequiredView(source, R.id.view_pager, "field 'mViewPager'"),
                R.id.view_pager, "field 'mViewPager'", ViewPager2.class);
    }

    /**
     * Clearing the target first makes repeated calls fail fast; afterwards the view's three bound
     * fields are null.
     */
    @Override
    public final void unbind() {
        SecondLevelFragmentView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTabLayout = null;
        target.ivMore = null;
        target.mViewPager = null;
    }

}
