/*
 * Handles the end of a follow request for the creator of the presenter's current wallpaper. On
 * either outcome the optional listener is told true. Only on success is the locally stored follow
 * record for that creator marked as followed. When no local record exists, nothing is inserted.
 */
package com.belbera.customizechanger.ui.fragment.wallpaper.impl;

import app.database.DatabaseProvider;
import app.ui.toast.ToastSubscriber;

import com.applovin.impl.privacy.a.PortfolioResultAndGalleryCallback;
import com.belbera.customizechanger.bean.MyFollowBean;

public final class FollowSubscriber extends ToastSubscriber<Void> {
    public final WallpaperDetailPresenter presenter;
    public final WallpaperDetailPresenter.FollowStateListener listener;

    public FollowSubscriber(WallpaperDetailPresenter presenter,
                     PortfolioResultAndGalleryCallback listener) {
        this.presenter = presenter;
        this.listener = listener;
    }

    @Override
    public void onNext(Void result) {
        if (listener != null) {
            listener.onChanged(true);
        }
        // Looks the record up by the creator id of presenter.wallpaper, so that field must still
        // hold the wallpaper whose creator was followed.
        MyFollowBean followBean = DatabaseProvider.getInstance()
                .getTagDao(presenter.mActivity)
                .findById(presenter.wallpaper.getCreatorId());

        if (followBean != null) {
            followBean.setFollow(true);
            DatabaseProvider.getInstance()
                    .getTagDao(presenter.mActivity)
                    .update(followBean);
        }
    }

    @Override
    public void onError(Throwable error) {
        // No database change on failure, so the local record keeps its previous follow state even
        // though the listener was told true.
        super.onError(error);
        if (listener != null) {
            listener.onChanged(true);
        }
    }
}
