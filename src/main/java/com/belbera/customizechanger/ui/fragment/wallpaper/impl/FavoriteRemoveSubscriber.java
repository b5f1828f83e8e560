/*
 * Handles the end of a remove-from-favorites request by applying the change to the shown wallpaper
 * bean. Both onNext and onError clear the collection flag, lower the count by one, tell the
 * optional listener false and, for a picture set, copy the new state into the matching set entry.
 * Unlike the add path, no toast is shown.
 */
package com.belbera.customizechanger.ui.fragment.wallpaper.impl;

import app.ui.toast.ToastSubscriber;

import com.belbera.customizechanger.bean.WallpaperBean;
import app.wallpaper.adapter.WallpaperFragmentCallback;

public final class FavoriteRemoveSubscriber extends ToastSubscriber<Void> {

    public final WallpaperDetailPresenter presenter;
    public final WallpaperBean wallpaper;
    public final WallpaperDetailPresenter.FavoriteStateListener callback;

    public FavoriteRemoveSubscriber(WallpaperDetailPresenter presenter, WallpaperBean wallpaperBean,
                             WallpaperFragmentCallback favoriteStateListener) {
        this.presenter = presenter;
        this.wallpaper = wallpaperBean;
        this.callback = favoriteStateListener;
    }

    @Override
    public void onNext(Void result) {

        // Example: a count of 5 becomes 4 and the collection flag is cleared.
        WallpaperDetailPresenter.updateFavorite(presenter, wallpaper, false);

        if (callback != null) {
            callback.onChanged(false);
        }

        if (wallpaper.isImageSet()) {
            WallpaperDetailPresenter.syncCollectionState(presenter, wallpaper);
        }

    }

    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);

        // Takes the same steps as onNext, so a failed request still leaves the bean shown as not
        // favorited.
        WallpaperDetailPresenter.updateFavorite(presenter, wallpaper, false);

        if (callback != null) {
            callback.onChanged(false);
        }

        if (wallpaper.isImageSet()) {
            WallpaperDetailPresenter.syncCollectionState(presenter, wallpaper);
        }

    }
}
