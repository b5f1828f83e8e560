/*
 * Binds the wallpaper fragment's list and refresh layout by id through ButterKnife, which throws
 * an IllegalStateException naming the field if either view is missing or has another type.
 */
package com.belbera.customizechanger.wallpaper.impl;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.belbera.customizechanger.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class WallpaperFragmentView_ViewBinding implements Unbinder {
  public WallpaperFragmentView target;

  public WallpaperFragmentView_ViewBinding(WallpaperFragmentView target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recy, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    WallpaperFragmentView target = this.target;
    // A second unbind throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
