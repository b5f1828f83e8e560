/*
 * Butter Knife binding that fills the eight annotated view fields of the explore fragment and
 * clears them again. It uses plain findViewById, and Class.cast lets a null pass through, so a
 * missing view leaves its field null instead of throwing. That is why ExploreView null-checks most
 * of these fields. A view of the wrong type still throws from castView.
 */
package com.belbera.customizechanger.ui.fragment.explore.impl;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.belbera.customizechanger.R;
import com.belbera.customizechanger.widget.MWToolbar;

import butterknife.internal.Utils;

public class ExploreView_ViewBinding implements Unbinder {
    /**
     * Kept so unbind can clear the fields. It is set to null on the first unbind.
     */
    public ExploreView target;

    public ExploreView_ViewBinding(ExploreView target, View source) {
        this.target = target;

        // Unlike the required lookup, a missing toolbar id yields null here rather than an
        // exception.
        target.mToolbar = Utils.castView(source.findViewById(R.id.toolbar), R.id.toolbar, "field 'mToolbar'", MWToolbar.class);
        target.mSearch = Utils.castView(source.findViewById(R.id.search), R.id.search, "field 'mSearch'", AppCompatTextView.class);
        target.mTabLayout = Utils.castView(source.findViewById(R.id.tab_layout), R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
        target.mRecyclerView = Utils.castView(source.findViewById(R.id.recycler_view), R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.groupContent = Utils.castView(source.findViewById(R.id.group_content), R.id.group_content, "field 'groupContent'", Group.class);
        target.groupLoading = Utils.castView(source.findViewById(R.id.group_loading), R.id.group_loading, "field 'groupLoading'", Group.class);
        target.groupNetwork = Utils.castView(source.findViewById(R.id.group_network), R.id.group_network, "field 'groupNetwork'", Group.class);
        target.tvReload = Utils.castView(source.findViewById(R.id.textReload), R.id.textReload, "field 'tvReload'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {

        ExploreView target;
        if ((target = this.target) == null) {
            // A second unbind throws instead of silently doing nothing.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields are nulled, so a repeat call is detected even if a later step
        // fails.
        this.target = null;

        target.mToolbar = null;
        target.mSearch = null;
        target.mTabLayout = null;
        target.mRecyclerView = null;
        target.groupContent = null;
        target.groupLoading = null;
        target.groupNetwork = null;
        target.tvReload = null;
    }
}
