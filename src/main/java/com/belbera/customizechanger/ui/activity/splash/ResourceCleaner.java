package com.belbera.customizechanger.ui.activity.splash;

/**
 * What the splash screen releases when it is destroyed. The splash keeps nothing in statics: its
 * presenter's pending steps are dropped by SplashView.unbind (presenter.showEmpty), so there is
 * nothing left here to free.
 */
final class ResourceCleaner {

    static void release() {
    }

    private ResourceCleaner() {}
}
