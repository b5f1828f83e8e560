/*
 * Receives the locally loaded wallpaper list used when the first page fails for category id -1,
 * and puts it into the presenter's list for display.
 */
package com.belbera.customizechanger.ui.activity.wallpaper.impl;

import java.util.List;

import rx.Subscriber;

public final class WallpaperFragmentSubscriber extends Subscriber {
    public final WallpaperFragmentPresenter presenter;

    public WallpaperFragmentSubscriber(WallpaperFragmentPresenter obbPresenter) {
        this.presenter = obbPresenter;
    }

    @Override
    public final void onCompleted() {
    }

    @Override
    public final void onError(Throwable error) {
        this.presenter.mPresenterView.setRefreshing(true);
    }

    @Override
    public final void onNext(Object result) {
        List list = (List) result;
        // fromCache is set so that the next successful first page turns load-more back on.
        this.presenter.fromCache = true;
        this.presenter.wallpapers.clear();
        this.presenter.wallpapers.addAll(list);
        this.presenter.mPresenterView.showWallpapers(this.presenter.wallpapers);
    }
}
