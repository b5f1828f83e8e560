/*
 * Wires a SearchWallpaperFragmentView's state view, refresh layout and RecyclerView into its
 * fields and drops them on unbind(). All three lookups use Utils.findRequiredViewAsType with the
 * widget class to cast to and a label naming the field. unbind() is one-shot: it nulls the target
 * reference first, then the three fields.
 */
package com.belbera.customizechanger.ui.fragment.search.child.searchwallpaper.impl;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.belbera.customizechanger.widget.MultipleStatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class SearchWallpaperFragmentView_ViewBinding implements Unbinder {
  public SearchWallpaperFragmentView target;

  public SearchWallpaperFragmentView_ViewBinding(SearchWallpaperFragmentView target,
      View source) {
    this.target = target;

    target.mStateView = Utils.findRequiredViewAsType(source.findViewById(2131362826), 2131362826, "field 'mStateView'", MultipleStatusView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source.findViewById(2131363046), 2131363046, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source.findViewById(2131363043), 2131363043, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SearchWallpaperFragmentView target = this.target;
    // Reached when unbind() runs again after the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStateView = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
