package breadcrumbs;

/* Stand-in for Firebase Crashlytics' BreadcrumbHandler (not served). */
public interface BreadcrumbHandler {
    void handleBreadcrumb(String breadcrumb);
}
