package com.belbera.customizechanger.ui.activity.wallpaper.impl;

import permission.PermissionRequester;

/**
 * Holds the gallery view and adds no behavior of its own.
 */
public final class SetImageGalleryActivityListener implements PermissionRequester {
    public final SetImageGalleryActivityView view;

    public SetImageGalleryActivityListener(SetImageGalleryActivityView obbView) {
        this.view = obbView;
    }
}
