package buffers;

import breadcrumbs.BreadcrumbHandler;

/* Stand-in for Firebase Crashlytics' BreadcrumbSource (not served): where breadcrumb handlers register. */
public interface EventBuffer {
    void addObserver(BreadcrumbHandler handler);
}
