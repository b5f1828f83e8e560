/*
 * Binds the gallery view's twelve widget fields to views found by id in a given layout, and clears
 * them again. Each lookup uses ButterKnife's findRequiredViewAsType, so a missing view or one of
 * another type throws an IllegalStateException that names the field. The gallery view's null
 * checks on mToolbar depend on unbind clearing these fields.
 */
package com.belbera.customizechanger.wallpaper.impl;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.widget.MWToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class SetImageGalleryActivityView_ViewBinding implements Unbinder {
  public SetImageGalleryActivityView target;

  public SetImageGalleryActivityView_ViewBinding(SetImageGalleryActivityView target, View source) {
    // The target is kept so unbind reaches the same object. Fields are bound one after another, so
    // an exception partway leaves the earlier ones set.
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recy, "field 'mRecyclerView'", RecyclerView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", MWToolbar.class);
    target.mImageClock = Utils.findRequiredViewAsType(source, R.id.clock, "field 'mImageClock'", AppCompatImageView.class);
    target.mImageDesktop = Utils.findRequiredViewAsType(source, R.id.desktop, "field 'mImageDesktop'", AppCompatImageView.class);
    target.mRightView = Utils.findRequiredViewAsType(source, R.id.right_view, "field 'mRightView'", LinearLayout.class);
    target.imageTop = Utils.findRequiredViewAsType(source, R.id.imageTop, "field 'imageTop'", AppCompatImageView.class);
    target.tvTop = Utils.findRequiredViewAsType(source, R.id.tvTop, "field 'tvTop'", AppCompatTextView.class);
    target.mTop = Utils.findRequiredViewAsType(source, R.id.top, "field 'mTop'", LinearLayout.class);
    target.imageBottom = Utils.findRequiredViewAsType(source, R.id.imageBottom, "field 'imageBottom'", AppCompatImageView.class);
    target.tvBottom = Utils.findRequiredViewAsType(source, R.id.tvBottom, "field 'tvBottom'", AppCompatTextView.class);
    target.mBottom = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'mBottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SetImageGalleryActivityView target = this.target;
    // unbind works only once: the target reference is dropped before the fields, and a second call
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the gallery view's mToolbar is null, which its loader observer and animator
    // callbacks check before they touch it.
    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.mToolbar = null;
    target.mImageClock = null;
    target.mImageDesktop = null;
    target.mRightView = null;
    target.imageTop = null;
    target.tvTop = null;
    target.mTop = null;
    target.imageBottom = null;
    target.tvBottom = null;
    target.mBottom = null;
  }
}
