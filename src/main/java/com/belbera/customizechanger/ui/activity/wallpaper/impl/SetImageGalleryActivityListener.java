/*
 * Keeps a reference to the gallery view for page events and adds no behaviour of its own.
 */
package com.belbera.customizechanger.ui.activity.wallpaper.impl;

import listener.PageListener;

public final class SetImageGalleryActivityListener implements PageListener {
    public final SetImageGalleryActivityView view;

    public SetImageGalleryActivityListener(SetImageGalleryActivityView obbView) {
        this.view = obbView;
    }
}
