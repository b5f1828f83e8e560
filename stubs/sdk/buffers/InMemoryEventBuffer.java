package buffers;

import breadcrumbs.BreadcrumbHandler;

/* Stand-in for Firebase Crashlytics' DisabledBreadcrumbSource (not served): registers nothing. */
public final class InMemoryEventBuffer implements EventBuffer {
    @Override
    public void addObserver(BreadcrumbHandler handler) {
    }
}
