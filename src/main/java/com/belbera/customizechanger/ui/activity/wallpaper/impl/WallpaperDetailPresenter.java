/*
 * Holds a category name and a wallpaper list read from the hosting activity's intent and hands
 * them to the list view. When an item is clicked, it opens the gallery activity with the whole
 * list and the item's position. refresh must run before getWallpapers or updateWallpaper, because
 * the list starts out null.
 */
package com.belbera.customizechanger.ui.activity.wallpaper.impl;

import android.content.Intent;
import android.os.Bundle;

import com.belbera.customizechanger.bean.WallpaperBean;
import com.belbera.customizechanger.ui.activity.wallpaper.SetImageGalleryActivity;

import app.wallpaper.view2.WallpaperListView;
import app.ui.mvp.AbstractMvpView;

import java.util.ArrayList;
import java.util.List;

public final class WallpaperDetailPresenter extends AbstractMvpView<SetImageDetailActivityView> implements WallpaperListView {

    public ArrayList wallpapers = null;
    public String name = "";

    @Override
    public final void refresh() {
        // getStringExtra returns null when the "name" extra is absent, which replaces the ""
        // default.
        name = mActivity.getIntent().getStringExtra("name");
        wallpapers = mActivity.getIntent().getParcelableArrayListExtra("data");
    }

    @Override
    public final void updateWallpaper(WallpaperBean item, int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putString("category", item.getType());
        // The full list is passed along, so the gallery can page through it starting at position.
        bundle.putParcelableArrayList("data", wallpapers);
        Intent intent = new Intent(mActivity, SetImageGalleryActivity.class);
        intent.putExtras(bundle);
        mActivity.startActivity(intent, null);
    }

    @Override
    public final String getCategoryName() {
        return this.name;
    }

    @Override
    public final List<WallpaperBean> getWallpapers() {
        return this.wallpapers;
    }

}
