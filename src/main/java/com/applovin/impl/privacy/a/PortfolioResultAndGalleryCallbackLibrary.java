package com.applovin.impl.privacy.a;

import breadcrumbs.BreadcrumbHandler;
import buffers.EventBuffer;
import buffers.InMemoryEventBuffer;
import crash.analytics.AnalyticsDeferred;

/*
 * Library lambda that R8 merged into PortfolioResultAndGalleryCallback, kept apart from the app's kinds: Firebase Crashlytics' deferred analytics
 * observer registration. Only the left-out Crashlytics internals create it.
 */
final class PortfolioResultAndGalleryCallbackLibrary implements EventBuffer {

    public final Object target;

    public PortfolioResultAndGalleryCallbackLibrary(Object target) {
        this.target = target;
    }

    @Override
    public final void addObserver(BreadcrumbHandler deferredObserver) {
        AnalyticsDeferred analyticsDeferred = (AnalyticsDeferred) this.target;
        // Holding the AnalyticsDeferred monitor keeps the buffer check and the registration
        // together. While the buffer is still the in-memory one, the observer is also kept in
        // pendingListeners.
        synchronized (analyticsDeferred) {
            if (analyticsDeferred.eventBuffer instanceof InMemoryEventBuffer) {
                analyticsDeferred.pendingListeners.add(deferredObserver);
            }
            analyticsDeferred.eventBuffer.addObserver(deferredObserver);
        }
    }
}
