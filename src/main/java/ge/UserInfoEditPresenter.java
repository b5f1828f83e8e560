package ge;

import android.Manifest;

import he.UserInfoEditPresenterContract;
import he.UserInfoEditViewContract;
import n9.PermissionListener;
import presenter.ActivityPresenter;

/** The profile edit screen's presenter: the avatar's picker goes through the host's permission request. */
public final class UserInfoEditPresenter extends ActivityPresenter<UserInfoEditViewContract> implements UserInfoEditPresenterContract {

    public final PermissionListener permissionListener;

    public UserInfoEditPresenter(PermissionListener permissionListener) {
        this.permissionListener = permissionListener;
    }

    @Override
    public void pickAvatar() {
        // The host opens the picker once the answer comes (onPermissionGranted / onPermissionDenied, request 16385),
        // also at once when the permission is already granted.
        permissionListener.requestPermission(16385, "storage", Manifest.permission.READ_EXTERNAL_STORAGE);
    }
}
