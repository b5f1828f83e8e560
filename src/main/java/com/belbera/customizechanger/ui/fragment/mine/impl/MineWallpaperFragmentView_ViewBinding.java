/*
 * Butter Knife binding for the wallpaper fragment: the constructor looks up each required view by
 * id in the root view, checks it against its field's class and stores it in the target; unbind
 * nulls those four fields, which is what the fragment's null checks detect.
 */
package com.belbera.customizechanger.ui.fragment.mine.impl;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.belbera.customizechanger.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class MineWallpaperFragmentView_ViewBinding implements Unbinder {
    /**
     * Set to null by the first unbind, so a second call throws IllegalStateException instead of
     * clearing again.
     */
    public MineWallpaperFragmentView target;

    public MineWallpaperFragmentView_ViewBinding(MineWallpaperFragmentView target, View source) {
        this.target = target;

        // A missing view or one of the wrong class fails here with the quoted field name in its
        // message, so the layout must contain all four ids.
        target.mRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshLayout'"), R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mEmptyView = Utils.castView(Utils.findRequiredView(source, R.id.layout_empty_view, "field 'mEmptyView'"), R.id.layout_empty_view, "field 'mEmptyView'", ConstraintLayout.class);
        target.mTextview = Utils.castView(Utils.findRequiredView(source, R.id.textview, "field 'mTextview'"), R.id.textview, "field 'mTextview'", TextView.class);
    }

    @Override
    public final void unbind() {
        MineWallpaperFragmentView target = this.target;

        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.mRecyclerView = null;
        target.mEmptyView = null;
        target.mTextview = null;
    }
}
