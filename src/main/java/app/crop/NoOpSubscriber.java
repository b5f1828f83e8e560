package app.crop;

import app.ui.toast.ToastSubscriber;

/**
 * Used where the crop is saved only for its side effect. Errors still go through ToastSubscriber.
 */
public final class NoOpSubscriber extends ToastSubscriber {
    // The saved path is not needed here.
    @Override
    public final void onNext(Object o) {}
}
