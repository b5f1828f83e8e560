/*
 * Reacts to a change notification by filtering the wallpaper adapter's items, and does nothing
 * unless the fragment's showAd flag is off and SubscriptionChecker.purchasing is true.
 */
package com.belbera.customizechanger.ui.activity.wallpaper.impl;

import com.belbera.customizechanger.bean.WallpaperBean;
import com.belbera.customizechanger.manage.ChangeListener;
import com.belbera.customizechanger.manage.SubscriptionChecker;

import app.wallpaper.adapter.WallpaperAdapter;

import java.util.ArrayList;
import java.util.List;

public final class WallpaperFragmentViewListener implements ChangeListener {
    public final WallpaperFragmentView view;

    public WallpaperFragmentViewListener(WallpaperFragmentView obbView) {
        this.view = obbView;
    }

    // Removes ad entries from the list once ads are no longer shown
    @Override
    public final void onChanged() {
        WallpaperFragmentView fragmentView = this.view;
        if (!fragmentView.showAd && SubscriptionChecker.purchasing) {
            WallpaperAdapter adapter = fragmentView.adapter;
            List items = adapter.items;
            List kept = new ArrayList();

            // Items of type "ad" are dropped and the rest keep their order. The adapter's own list
            // is cleared and refilled rather than replaced, so the adapter keeps the same list
            // object when notifyDataSetChanged redraws it.
            for (int i = 0; i < items.size(); ++i) {
                if (!((WallpaperBean) items.get(i)).getType().equals("ad")) {
                    kept.add((WallpaperBean) items.get(i));
                }
            }

            items.clear();
            items.addAll(kept);
            adapter.notifyDataSetChanged();
        }
    }
}
