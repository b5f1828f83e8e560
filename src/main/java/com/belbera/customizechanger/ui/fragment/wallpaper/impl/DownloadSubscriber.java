/*
 * Subscriber for the download-record request; a successful result is ignored and the other
 * callbacks come from ToastSubscriber.
 */
package com.belbera.customizechanger.ui.fragment.wallpaper.impl;

import app.ui.toast.ToastSubscriber;

public final class DownloadSubscriber extends ToastSubscriber<Void> {
    public DownloadSubscriber() {
    }

    @Override
    public void onNext(Void result) {
    }
}
