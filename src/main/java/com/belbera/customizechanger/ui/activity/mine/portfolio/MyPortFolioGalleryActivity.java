/*
 * Activity wrapper over MyPortFolioGalleryActivityView that creates one WallpaperPresenter on the
 * first getPresenter call and keeps it in the public presenter field.
 */
package com.belbera.customizechanger.ui.activity.mine.portfolio;

import app.permission.PermissionActivity;
import app.portfolio.presenter.WallpaperPresenter;
import app.ui.mvp.MvpView;
import com.belbera.customizechanger.ui.activity.mine.portfolio.impl.MyPortFolioGalleryActivityView;

public class MyPortFolioGalleryActivity extends PermissionActivity<MyPortFolioGalleryActivityView> {

    public WallpaperPresenter presenter = null;
    @Override
    public final MvpView getPresenter() {
        // The null check makes every later call return that same instance, unless the field is
        // reassigned from outside.
        if (presenter == null) {
            presenter = new WallpaperPresenter();
        }
        return presenter;
    }
}
