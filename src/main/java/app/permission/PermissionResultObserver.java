/*
 * Forwards the boolean from the RxPermissions request to the activity: true calls
 * onPermissionsGranted with the activity's stored request code, while false or an error calls
 * onPermissionsDenied.
 */
package app.permission;

import app.ui.toast.ToastSubscriber;

public final class PermissionResultObserver extends ToastSubscriber {

  @Override public void onError(Throwable throwable) {
    activity.onPermissionsDenied();
  }

  @Override public void onNext(Object o) {
    // Unboxing throws if o is null or not a Boolean.
    if ((boolean) o) {
      activity.onPermissionsGranted(activity.requestCode);
    } else {
      activity.onPermissionsDenied();
    }
  }

  public final PermissionActivity activity;

  public PermissionResultObserver(PermissionActivity activity) {
    this.activity = activity;
  }
}
