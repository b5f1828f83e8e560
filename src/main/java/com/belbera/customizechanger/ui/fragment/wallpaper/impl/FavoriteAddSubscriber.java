/*
 * Handles the end of an add-to-favorites request by applying the change to the shown wallpaper
 * bean. Success and failure take nearly the same path: the bean is marked favorited with its count
 * raised by one, the optional listener is told false, and a toast is shown. When the bean is part
 * of a picture set, the matching entry in that set is then brought in line through
 * WallpaperDetailPresenter.syncCollectionState.
 */
package com.belbera.customizechanger.ui.fragment.wallpaper.impl;

import app.ui.toast.ToastSubscriber;
import app.common.ToastUtil;

import com.applovin.exoplayer2.a.FavoriteStateAndPreviewCallback;
import com.belbera.customizechanger.bean.WallpaperBean;

public final class FavoriteAddSubscriber extends ToastSubscriber<Void> {

    public final WallpaperDetailPresenter presenter;
    public final WallpaperBean wallpaper;
    public final WallpaperDetailPresenter.FavoriteStateListener callback;

    public FavoriteAddSubscriber(WallpaperDetailPresenter presenter, WallpaperBean wallpaperBean,
                          FavoriteStateAndPreviewCallback favoriteStateListener) {
        this.presenter = presenter;
        this.wallpaper = wallpaperBean;
        this.callback = favoriteStateListener;
    }

    @Override
    public void onNext(Void result) {

        // Raises the collect count by one and sets the collection flag before anything reads the
        // bean, so the listener and the set sync see the new values.
        WallpaperDetailPresenter.updateFavorite(presenter, wallpaper, true);

        if (callback != null) {
            callback.onChanged(false);
        }

        ToastUtil.show(2131886453);

        if (wallpaper.isImageSet()) {
            WallpaperDetailPresenter.syncCollectionState(presenter, wallpaper);
        }

    }

    @Override
    public void onError(Throwable expt) {
        super.onError(expt);

        // Repeats the success path so the bean ends in the same favorited state however the
        // request finishes; here the toast comes after the set sync rather than before it.
        WallpaperDetailPresenter.updateFavorite(presenter, wallpaper, true);

        if (callback != null) {
            callback.onChanged(false);
        }

        if (wallpaper.isImageSet()) {
            WallpaperDetailPresenter.syncCollectionState(presenter, wallpaper);
        }

        ToastUtil.show(2131886453);

    }
}
