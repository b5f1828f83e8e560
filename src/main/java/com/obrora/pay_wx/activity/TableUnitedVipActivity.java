/*
 * Tablet variant of the united VIP screen that sizes its content area by fold state, orientation
 * and screen mode. onPostInit finds the root constraint layout and shows the close button.
 * initViews and each configuration change then rerun updateAspectRatio. That method does nothing
 * off tablets or before the root is found. isImmersive is true only on tablets.
 */
package com.obrora.pay_wx.activity;

import android.content.res.Configuration;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.obrora.pay_wx.R;

import util.ActivityUtils;

import theme.ThemeManager;

import listener.CloseClickListener;

public class TableUnitedVipActivity extends UnitedVipActivity {
	public static final int CONTENT_ROOT_VIEW_ID = R.id.table_united_vip_content_root_view;

	public ConstraintLayout rootView;

	// 根据折叠状态、横竖屏和屏幕模式调整内容区的尺寸与比例
	public final void updateAspectRatio() {
		if (!ActivityUtils.isPad(TableUnitedVipActivity.this)) {
			return;
		}

		// rootView is set only in onPostInit, so an earlier call returns here without changing
		// anything.
		if (rootView == null) {
			return;
		}

		ConstraintSet set = new ConstraintSet();
		// Cloning keeps the layout's other constraints. Only the content root's size percentage
		// and ratio are replaced.
		set.clone(rootView);

		if (ThemeManager.getInstance().isFolded(this)) {
			// "h,9:16" makes the height follow the width. For example, a 1000px-wide root gives
			// 900px of width and a height of 900×16/9 = 1600px.
			set.constrainPercentWidth(CONTENT_ROOT_VIEW_ID, 0.9f);
			set.setDimensionRatio(CONTENT_ROOT_VIEW_ID, "h,9:16");
		} else {
			ThemeManager themeManager = ThemeManager.getInstance();
			if (ActivityUtils.isLandscape(this)) {
				// In landscape, mode 4097 takes the width-driven 9:16 path. Every other mode fixes
				// 90% of the height and derives the width at 3:4.
				if (themeManager.getScreenMode(this) != 4097) {
					set.constrainPercentHeight(CONTENT_ROOT_VIEW_ID, 0.9f);
					set.setDimensionRatio(CONTENT_ROOT_VIEW_ID, "w,3:4");
				} else {
					set.constrainPercentWidth(CONTENT_ROOT_VIEW_ID, 0.9f);
					set.setDimensionRatio(CONTENT_ROOT_VIEW_ID, "h,9:16");
				}
			} else {
				// In portrait, modes 4097 and 4099 fix the height and derive the width. Mode 4098
				// and unlisted modes fix the width and derive the height.
				switch (themeManager.getScreenMode(this)) {
					case 4097:
						set.constrainPercentHeight(CONTENT_ROOT_VIEW_ID, 0.9f);
						set.setDimensionRatio(CONTENT_ROOT_VIEW_ID, "w,4:3");
						break;
					case 4098:
						set.constrainPercentWidth(CONTENT_ROOT_VIEW_ID, 0.7f);
						set.setDimensionRatio(CONTENT_ROOT_VIEW_ID, "h,1:1");
						break;
					case 4099:
						set.constrainPercentHeight(CONTENT_ROOT_VIEW_ID, 0.7f);
						set.setDimensionRatio(CONTENT_ROOT_VIEW_ID, "w,1:1");
						break;
					default:
						set.constrainPercentWidth(CONTENT_ROOT_VIEW_ID, 0.7f);
						set.setDimensionRatio(CONTENT_ROOT_VIEW_ID, "h,2:3");
						break;
				}
			}
		}

		// The new constraints take effect only once applied to the live layout.
		set.applyTo(rootView);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		updateAspectRatio();
	}

	@Override
	public int getLayoutResId() {
		return R.layout.activity_table_united_vip;
	}

	@Override
	public void onPostInit() {
		rootView = (ConstraintLayout) findViewById(R.id.table_united_vip_root_view);
		AppCompatImageView closeView = findViewById(R.id.united_vip_person_vip_iv_close);
		if (closeView != null) {
			closeView.setVisibility(View.VISIBLE);
			closeView.setOnClickListener(new CloseClickListener(this));
		}
	}

	@Override
	public void initViews() {
		super.initViews();
		updateAspectRatio();
	}

	@Override
	public boolean isImmersive() {
		return ActivityUtils.isPad(this);
	}
}
