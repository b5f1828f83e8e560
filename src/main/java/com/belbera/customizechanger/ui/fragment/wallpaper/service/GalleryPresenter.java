package com.belbera.customizechanger.ui.fragment.wallpaper.service;

/**
 * Listener the detail screen gives its picture-set page. It declares nothing: the page casts it
 * back to the detail screen's action listener to reach the detail page.
 */
public interface GalleryPresenter {
}
