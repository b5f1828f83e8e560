/*
 * Subscriber for the browse-history request; a successful result is ignored and the other
 * callbacks come from ToastSubscriber.
 */
package com.belbera.customizechanger.ui.fragment.wallpaper.impl;

import app.ui.toast.ToastSubscriber;

public final class BrowseSubscriber extends ToastSubscriber<Void> {
    public BrowseSubscriber() {
    }

    @Override
    public void onNext(Void result) {
    }
}
