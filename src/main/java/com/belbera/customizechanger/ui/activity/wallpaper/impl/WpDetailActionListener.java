/*
 * Implements the gallery presenter interface with no methods of its own, only keeping the detail
 * activity view it receives.
 */
package com.belbera.customizechanger.ui.activity.wallpaper.impl;

public final class WpDetailActionListener implements com.belbera.customizechanger.ui.fragment.wallpaper.service.GalleryPresenter {
    public final WpDetailActivityView activity;

    public WpDetailActionListener(WpDetailActivityView activity) {
        this.activity = activity;
    }
}
