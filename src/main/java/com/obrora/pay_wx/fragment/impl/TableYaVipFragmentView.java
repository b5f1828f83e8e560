/*
 * Variant of the Ya VIP screen with its own layout and background image. It rebuilds the interests
 * group's single child from a large or a normal layout, chosen by screen width, both after binding
 * and on every theme state change, and it pins that group's bottom margin to zero.
 */
package com.obrora.pay_wx.fragment.impl;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.obrora.pay_wx.R;

import util.DimenUtils;

import theme.ThemeManager;

public class TableYaVipFragmentView extends YaVipFragmentView {

    public LinearLayout tableInterestsGroup;

    public final void updateChildLayout() {
        // The threshold is 550 dp in pixels; at density 2.0 that is 1020 + 80 = 1100 px, so a
        // screen width of 1200 px picks the large layout.
        int largeMinWidth = DimenUtils.dpToPx(getActivity(), 510.0F) + DimenUtils.dpToPx(getActivity(), 40.0F);
        boolean largeStyle = ThemeManager.getInstance().screenWidth > largeMinWidth;
        if (tableInterestsGroup != null) {
            int layoutId = largeStyle ? R.layout.layout_united_ya_child_large : R.layout.layout_united_ya_child_normal;
            View viewGroup = LayoutInflater.from(tableInterestsGroup.getContext()).inflate(layoutId, tableInterestsGroup, false);
            // Clearing first keeps exactly one inflated child, since this runs again on each state
            // change.
            tableInterestsGroup.removeAllViews();
            tableInterestsGroup.addView(viewGroup);
        }
    }

    @Override
    public void onStateChanged(ThemeManager themeManager) {
        updateChildLayout();
    }

    @Override
    public void bindViews() {
        super.bindViews();
        LottieAnimationView svBg = rootView.findViewById(R.id.wxp_sv_widget_surfaceview);
        Glide.with(getActivity()).load(R.drawable.wxp_top_bg_table).into(svBg);
        tableInterestsGroup = rootView.findViewById(R.id.vip_interests_group);
        // Runs only after tableInterestsGroup is assigned; before that the null check turns the
        // call into a no-op.
        updateChildLayout();
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_table_ya_vip_fragment;
    }

    @Override
    public void setBottomMargin(int margin) {
        // Ignores the requested value, so the 134 dp and 264 dp margins set by the parent's button
        // logic never apply here.
        super.setBottomMargin(0);
    }
}
