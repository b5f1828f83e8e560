/*
 * Fragment counterpart that hands the permission request to PermissionMediator, attaching a
 * rationale callback built from the rationale text before requesting.
 */
package app.permission;

import com.permissionx.guolindev.PermissionMediator;

import app.base.BaseMvpFragmentPresenterHost;

import com.applovin.exoplayer2.a.RationaleAndSeriesImageCallback;
import com.applovin.exoplayer2.a.PermissionAndPagingCallback;
import com.belbera.customizechanger.ui.dialog.SettingPermissionDialog;

import com.permissionx.guolindev.request.PermissionBuilder;

import ui.PresenterView;

public abstract class PermissionFragment<V extends PresenterView.FragmentView> extends BaseMvpFragmentPresenterHost<V> {

  public static final int NO_REQUEST_CODE = 0;

  public int requestCode = -1;

  public SettingPermissionDialog settingDialog = null;

  public final boolean requestPermissions(String rationale, int requestCode, String... permissions) {
    this.requestCode = requestCode;
    PermissionBuilder task = new PermissionMediator(this).permissions(permissions);
    task.explainReasonCallback = new RationaleAndSeriesImageCallback(this, 5, rationale);
    task.request(new PermissionAndPagingCallback(this, 6));
    // Returns true at once whatever the outcome; unlike PermissionActivity.requestPermissions it
    // never checks here whether the permissions are already granted.
    return true;
  }

  public void onPermissionsDenied() {}

  public void onPermissionsGranted(int requestCode) {}
}
