/*
 * Binds the four views WallpaperFragmentView uses by looking each one up by id in the inflated
 * source view and assigning it to the matching field. unbind sets those fields back to null. A
 * missing id or a view of the wrong class makes the constructor throw, and unbind may run only
 * once.
 */
package com.belbera.customizechanger.ui.activity.wallpaper.impl;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.belbera.customizechanger.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class WallpaperFragmentView_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value marks the bindings as already
     * cleared.
     */
    public WallpaperFragmentView target;

    public WallpaperFragmentView_ViewBinding(WallpaperFragmentView target, View source) {
        this.target = target;

        // findRequiredView throws IllegalStateException when the id is absent, and castView throws
        // when the view is not of the required class. Both name the field in the message, and
        // fields assigned before a failure keep their views.
        target.mRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view_wallpapers, "field 'mRecyclerView'"), R.id.recycler_view_wallpapers, "field 'mRecyclerView'", RecyclerView.class);
        target.mRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshLayout'"), R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mTextReload = Utils.castView(Utils.findRequiredView(source, R.id.text_reload, "field 'mTextReload'"), R.id.text_reload, "field 'mTextReload'", AppCompatTextView.class);
        target.mGroupNetwork = Utils.castView(Utils.findRequiredView(source, R.id.group_network_error, "field 'mGroupNetwork'"), R.id.group_network_error, "field 'mGroupNetwork'", Group.class);
    }

    @Override
    public final void unbind() {
        WallpaperFragmentView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind throw. After this, the fragment's null
        // checks on mRefreshLayout and mGroupNetwork return early.
        this.target = null;

        target.mRecyclerView = null;
        target.mRefreshLayout = null;
        target.mTextReload = null;
        target.mGroupNetwork = null;
    }
}
