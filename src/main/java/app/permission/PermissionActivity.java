/*
 * Base activity that checks runtime permissions and reports the outcome through overridable hooks.
 * requestPermissions stores the request code and permissions, then reports them as already
 * granted, shows a dialog that opens the app's settings screen, or asks through RxPermissions,
 * whose result reaches PermissionResultObserver. Returning from settings with request code 4098
 * rechecks the stored permissions in onActivityResult.
 */
package app.permission;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.os.BuildCompat;

import app.base.BaseMvpActivityPresenterHost;
import app.common.WindowUtils;
import app.helper.PermissionHelper;

import com.belbera.customizechanger.ui.dialog.SettingPermissionDialog;
import com.tbruyelle.rxpermissions.RxPermissions;

import ui.PresenterView;

public abstract class PermissionActivity<V extends PresenterView.ActivityView> extends BaseMvpActivityPresenterHost<V> {

  public static final int DEFAULT_REQUEST_CODE = 0;

  /**
   * Stays -1 until requestPermissions runs; the hooks receive this stored value.
   */
  public int requestCode = -1;

  public PermissionHelper permissionHelper = null;
  public SettingPermissionDialog settingDialog = null;

  public String[] permissions = null;

  /**
   * Returns true if all permissions are already granted
   */
  public final boolean requestPermissions(String rationale, int requestCode, String... permissions) {
    this.requestCode = requestCode;
    this.permissions = permissions;
    // An empty permissions array counts as granted, so true is returned at once; in the other
    // paths false is returned and any outcome arrives later.
    boolean hasPermissions = hasPermissions(permissions);
    if (!hasPermissions) {
      boolean shouldRationale = false;
      for (int i = 0; i < permissions.length; i++) {
        String permission = permissions[i];
        // && binds tighter than ||: a notification permission before T forces the dialog, as does
        // any permission the system says needs a rationale on API 23 and up.
        if (!BuildCompat.isAtLeastT() && TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)
            || (Build.VERSION.SDK_INT < Build.VERSION_CODES.M ? false : ActivityCompat.shouldShowRequestPermissionRationale(this, permission))) {
          shouldRationale = true;
          break;
        }
      }
      if (shouldRationale) {
        // The dialog is created once and reused, with its text and listener overwritten on each
        // request.
        if (settingDialog == null) {
          settingDialog = new SettingPermissionDialog(this);
        }
        settingDialog.desc = rationale;
        settingDialog.listener = () -> {
          {
            try {
              Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
              Uri uri = Uri.fromParts("package", getPackageName(), null);
              intent.setData(uri);
              // 4098 links the settings return to onActivityResult; a failure to start settings is
              // swallowed and no hook fires.
              startActivityForResult(intent, 4098);
            } catch (Throwable e) {}
          }
        };
        settingDialog.show();
      } else {
        if (permissionHelper == null) {
          permissionHelper = new PermissionHelper();
        }
        new RxPermissions(this).request(permissions)
            .subscribe(new PermissionResultObserver(this));
      }
    } else {
      onPermissionsAlreadyGranted(this.requestCode);
    }
    return hasPermissions;
  }

  public final boolean hasPermissions(String... permissions) {
    for (int i = 0; i < permissions.length; i++) {
      if (ContextCompat.checkSelfPermission(this, permissions[i]) == PackageManager.PERMISSION_DENIED) {
        return false;
      }
    }
    return true;
  }


  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // permissions is null until a request has run, so results arriving before then are ignored.
    if (permissions == null) {
      return;
    }
    switch (requestCode) {
      case 4098:
        // If anything is still missing, no hook fires.
        if (hasPermissions(permissions)) {
          onPermissionsAlreadyGranted(this.requestCode);
        }
        break;
    }
  }

  /**
   * No-op hooks for subclasses; the two granted hooks receive the stored request code, the denied
   * hook receives none.
   */
  public void onPermissionsGranted(int requestCode) {}

  public void onPermissionsAlreadyGranted(int requestCode) {}

  public void onPermissionsDenied() {}


  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override public void onAttach() {

  }

  @Override public void onResume() {
    super.onResume();
  }

  /**
   * onPause and onStop are final, so subclasses cannot override them.
   */
  @Override public final void onPause() {
    super.onPause();
  }

  @Override public final void onStop() {
    super.onStop();
  }

  @Override public void onDetach() {
    WindowUtils.apply(this);
  }

  @Override public void onDestroy() {
    super.onDestroy();
  }
}
