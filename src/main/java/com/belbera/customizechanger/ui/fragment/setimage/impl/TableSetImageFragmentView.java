/*
 * Subclass of SetImageFragmentView that recomputes its grid span count on theme changes and hands
 * an ad helper to the adapter. initViews() reads the theme's column setting, runs the parent's
 * setup, then builds a Bundle of string extras for a new AdHelper.
 */
package com.belbera.customizechanger.ui.fragment.setimage.impl;

import android.os.Bundle;

import androidx.appcompat.widget.StringBundles;
import androidx.appcompat.widget.SpanCountAndProfileEventHelper;

import base.BaseFragment;

import util.ActivityUtils;

import ads.AdHelper;

import theme.ThemeManager;

public class TableSetImageFragmentView extends SetImageFragmentView {


    public int columnCount = 1;

    @Override
    public void onThemeChanged(ThemeManager themeManager) {
        // Passes 2 on tablets and 3 otherwise to SpanCountAndProfileEventHelper.spanCount.
        int newSpanCount= SpanCountAndProfileEventHelper.spanCount(getActivity(), ActivityUtils.isTablet(getActivity()) ? 2 : 3);
        // Refresh the grid only when the span count or the column setting differs
        if (spanCount !=newSpanCount
                ||columnCount != themeManager.columnCount) {
            // Keep the view's spanCount and the adapter's copy in step, then
            // notifyDataSetChanged() so every item is laid out again.
            spanCount =newSpanCount;
            adapter.spanCount = spanCount;
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setVisibleToUser(boolean isVisibleToUser) {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initViews() {

        // Read before super.initViews(), so columnCount already holds the theme's value while the
        // parent sets up.
        columnCount = ThemeManager.getInstance().columnCount;
        super.initViews();
        Bundle bundle = StringBundles.of("from_page", "home_page","premiumFromPage","thumbnaildrag");
        bundle.putString("rewardAdWithPage","thumbnaildrag");
        bundle.putString("source","image");
        AdHelper adHelper = new AdHelper((BaseFragment) fragment,bundle);
        // adapter is dereferenced right after super.initViews(), so it must be non-null by this
        // point.
        adapter.adHelper = adHelper;

    }

}
