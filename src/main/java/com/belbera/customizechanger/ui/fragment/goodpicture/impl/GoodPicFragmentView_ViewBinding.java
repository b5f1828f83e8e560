/*
 * Binds four views found under a root view into the matching fields of a GoodPicFragmentView, and
 * clears them again on unbind. The constructor does every lookup at once. unbind drops its own
 * target reference before it nulls the fields, so the second and later calls throw instead of
 * touching a fragment that has already been released.
 */
package com.belbera.customizechanger.ui.fragment.goodpicture.impl;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.widget.MultipleStatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class GoodPicFragmentView_ViewBinding implements Unbinder {
    public GoodPicFragmentView target;

    /**
     * Looks each view up with plain findViewById rather than a required lookup, so a missing id
     * leaves its field null instead of throwing. A view of the wrong type still fails in castView.
     */
    public GoodPicFragmentView_ViewBinding(GoodPicFragmentView target, View source) {
        this.target = target;
        target.mToolbarTitle = Utils.castView(source.findViewById(R.id.tv_toolbar_title), R.id.tv_toolbar_title, "field 'mToolbarTitle'", TextView.class);
        target.mStateView = Utils.castView(source.findViewById(R.id.mul_state_view), R.id.mul_state_view, "field 'mStateView'", MultipleStatusView.class);
        target.mRefreshLayout = Utils.castView(source.findViewById(R.id.refresh_layout), R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.castView(source.findViewById(R.id.recycler_view), R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        GoodPicFragmentView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the reference first is what makes a repeated unbind hit the exception above.
        this.target = null;

        target.mToolbarTitle = null;
        target.mStateView = null;
        target.mRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
