/*
 * Discards every emitted value; all other callbacks keep the behavior inherited from
 * ToastSubscriber.
 */
package app.wallpaper.detail;

import app.ui.toast.ToastSubscriber;

public final class NoOpSubscriber extends ToastSubscriber<Object> {
    @Override
    public final void onNext(Object o) {
        // do nothing
    }
}
