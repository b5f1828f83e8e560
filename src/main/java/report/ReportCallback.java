package report;

import app.ui.toast.ToastSubscriber;

/**
 * Subscriber of a report request (download statistics): the server's answer needs no handling, a failure is
 * only printed.
 */
public final class ReportCallback extends ToastSubscriber<Object> {

    @Override
    public void onNext(Object result) {
    }
}
