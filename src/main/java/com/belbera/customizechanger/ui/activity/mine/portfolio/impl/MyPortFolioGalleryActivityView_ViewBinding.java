/*
 * Fills the refresh layout, pager and toolbar fields of MyPortFolioGalleryActivityView from a
 * source view, and clears them on unbind. Each lookup uses findRequiredView, so a missing id fails
 * while the binding is being built, with a message that names the field. castView then checks that
 * the view has the expected class. unbind works only once: it nulls target first, so a second call
 * throws IllegalStateException.
 */
package com.belbera.customizechanger.ui.activity.mine.portfolio.impl;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.applovin.mediation.adapters.facebook.R;
import com.belbera.customizechanger.widget.MWToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyPortFolioGalleryActivityView_ViewBinding implements Unbinder {
    public MyPortFolioGalleryActivityView target;

    public MyPortFolioGalleryActivityView_ViewBinding(MyPortFolioGalleryActivityView target, View source) {
        this.target = target;

        // The three fields are filled in order, so if a later lookup fails, the earlier fields
        // stay set.
        target.mRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.v_refresh, "field 'mRefreshLayout'"), R.id.v_refresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mViewPager = Utils.castView(Utils.findRequiredView(source, R.id.pager, "field 'mViewPager'"), R.id.pager, "field 'mViewPager'", ViewPager2.class);
        target.mToolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'", MWToolbar.class);
    }

    @Override
    public final void unbind() {
        MyPortFolioGalleryActivityView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields are nulled, so a repeat call fails at the check
        // above.
        this.target = null;

        target.mRefreshLayout = null;
        target.mViewPager = null;
        target.mToolbar = null;
    }
}
