package com.belbera.customizechanger.ui.fragment.wallpaper.service;

/**
 * Listener the detail screen gives its detail page. It declares nothing: a holder casts it back to
 * the detail screen's callback to reach the screen's pager adapter and presenter.
 */
public interface WallpaperStateListener {
}
