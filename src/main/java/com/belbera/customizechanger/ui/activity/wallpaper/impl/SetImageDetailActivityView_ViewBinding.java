/*
 * Finds the three views of the category list screen inside the given source view, checks their
 * types and stores them on the target. unbind clears them again.
 */
package com.belbera.customizechanger.ui.activity.wallpaper.impl;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.widget.MWToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SetImageDetailActivityView_ViewBinding implements Unbinder {

    public SetImageDetailActivityView target;

    public SetImageDetailActivityView_ViewBinding(SetImageDetailActivityView target, View source) {
        this.target = target;

        // Each lookup throws when the view is missing or has another type, so the layout must
        // contain all three for the screen to bind.
        target.mToolbar = Utils.castView(Utils.findRequiredView(source, com.applovin.mediation.adapters.facebook.R.id.toolbar, "field 'mToolbar'"), com.applovin.mediation.adapters.facebook.R.id.toolbar, "field 'mToolbar'", MWToolbar.class);
        target.mRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.search_recyclerview, "field 'mRecyclerView'"), R.id.search_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
        target.mRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.search_refresh_layout, "field 'mRefreshLayout'"), R.id.search_refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public final void unbind() {
        SetImageDetailActivityView target = this.target;
        // The target is cleared before the fields, so a second unbind throws instead of repeating
        // the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mRecyclerView = null;
        target.mRefreshLayout = null;
    }
}
