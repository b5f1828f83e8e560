package app.helper;

/**
 * Kept by PermissionActivity while a permission request runs; it holds no state of its own.
 */
public final class PermissionHelper {
}
