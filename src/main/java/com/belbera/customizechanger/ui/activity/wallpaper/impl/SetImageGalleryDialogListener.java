/*
 * Routes a choice from the set-image gallery dialog either to a storage permission request or
 * straight to the view's favorite handling.
 */
package com.belbera.customizechanger.ui.activity.wallpaper.impl;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.manage.WallpaperPaths;

import app.ads2.ProgressCallback;

public final class SetImageGalleryDialogListener implements ProgressCallback {
    public final SetImageGalleryActivityView view;

    public SetImageGalleryDialogListener(SetImageGalleryActivityView obbView) {
        this.view = obbView;
    }

    @Override
    public final void onProgress(int page) {
        // The chosen index is stored before the branch, so whichever path runs next can read it.
        this.view.mode = page;
        if (this.view.canDownload()) {
            this.view.presenter.hasPermission(this.view.activity.getString(R.string.mw_detail_save_permissions_title), 8193, WallpaperPaths.WALLPAPER_PERMISSIONS);
        } else {
            this.view.setFavorite(true);
        }
    }

    @Override
    public final void cancel() {
    }
}
