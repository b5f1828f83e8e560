package buffers;

import breadcrumbs.BreadcrumbHandler;

/**
 * Holds breadcrumb events until analytics is available.
 */
public interface EventBuffer {
    // Registers a breadcrumb handler (privacy n_2 holds one such source for AnalyticsDeferred).
    void addObserver(BreadcrumbHandler handler);
}
