/*
 * Callback with a single onConfirmed notification, extending BaseCallback.
 */
package app.wallpaper.callback;

public interface ConfirmationCallback extends BaseCallback {
    void onConfirmed();
}
