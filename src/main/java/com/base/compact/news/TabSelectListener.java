package com.base.compact.news;

import android.graphics.Color;

import com.google.android.material.tabs.TabLayout;

/** A tapped news tab: its page shows and its title is coloured; the tab left goes grey. */
public final class TabSelectListener implements TabLayout.OnTabSelectedListener {
    public final HotNewsFragment fragment;

    public TabSelectListener(HotNewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        fragment.binding.viewPager.setCurrentItem(tab.getPosition());
        HotNewsFragment.updateTabColor(fragment, tab, Color.parseColor("#FF4278F8"));
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        HotNewsFragment.updateTabColor(fragment, tab, Color.parseColor("#FF666666"));
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
