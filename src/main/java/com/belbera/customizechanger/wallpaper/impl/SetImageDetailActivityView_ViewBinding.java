/*
 * Connects the detail view's three widget fields to views in a given layout and detaches them
 * later. The constructor finds each view by id through ButterKnife, which throws an
 * IllegalStateException naming the field when a view is missing or has another type.
 */
package com.belbera.customizechanger.wallpaper.impl;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.widget.MWToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class SetImageDetailActivityView_ViewBinding implements Unbinder {
  public SetImageDetailActivityView target;

  public SetImageDetailActivityView_ViewBinding(SetImageDetailActivityView target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", MWToolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recy, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SetImageDetailActivityView target = this.target;
    // Unbinding works only once, because the target reference is cleared before the fields; a
    // second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
