/*
 * Attaches the detail view's fields to views found by id in the inflated layout, and clears them
 * again on unbind. The constructor looks up each id with findRequiredViewAsType, which throws if a
 * view is missing or of another type, so the layout must contain all of them. Once unbind has run,
 * the view fields are null, which is why initLoader's callback checks mToolbar first.
 */
package com.belbera.customizechanger.wallpaper.impl;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.widget.MWToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class WpDetailActivityView_ViewBinding implements Unbinder {
	/**
	 * Set to null by unbind; that null is how unbind detects a second call.
	 */
	public WpDetailActivityView target;

	public WpDetailActivityView_ViewBinding(WpDetailActivityView target, View source) {
		this.target = target;

		target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
		target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
		// mToolbar must be an MWToolbar because initView calls setBackButtonVisible and uses
		// backImageView on it.
		target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", MWToolbar.class);
		target.mImageClock = Utils.findRequiredViewAsType(source, R.id.image_clock, "field 'mImageClock'", AppCompatImageView.class);
		target.mImageDesktop = Utils.findRequiredViewAsType(source, R.id.image_desktop, "field 'mImageDesktop'", AppCompatImageView.class);
		target.mRightView = Utils.findRequiredViewAsType(source, R.id.right_view, "field 'mRightView'", LinearLayout.class);
		target.mSet = Utils.findRequiredViewAsType(source, R.id.set, "field 'mSet'", LinearLayout.class);
		target.imageTop = Utils.findRequiredViewAsType(source, R.id.image_top, "field 'imageTop'", AppCompatImageView.class);
		target.tvTop = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tvTop'", AppCompatTextView.class);
		target.mTop = Utils.findRequiredViewAsType(source, R.id.top, "field 'mTop'", LinearLayout.class);
		target.imageBottom = Utils.findRequiredViewAsType(source, R.id.image_bottom, "field 'imageBottom'", AppCompatImageView.class);
		target.tvBottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tvBottom'", AppCompatTextView.class);
		target.mBottom = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'mBottom'", LinearLayout.class);
    ConstraintLayout mCl = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContentView'", ConstraintLayout.class);
    target.mBatteryTextView = Utils.findRequiredViewAsType(source, R.id.battery_view, "field 'mBatteryTextView'", AppCompatTextView.class);
	}

	/**
	 * Clears the target reference before nulling the fields, so a repeated call throws
	 * IllegalStateException instead of running twice; any later use of these fields in the view
	 * sees null.
	 */
	@Override
	public void unbind() {
		WpDetailActivityView target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mRefreshLayout = null;
		target.mRecyclerView = null;
		target.mToolbar = null;
		target.mImageClock = null;
		target.mImageDesktop = null;
		target.mRightView = null;
		target.mSet = null;
		target.imageTop = null;
		target.tvTop = null;
		target.mTop = null;
		target.imageBottom = null;
		target.tvBottom = null;
		target.mBottom = null;
		target.mBatteryTextView = null;
	}
}
