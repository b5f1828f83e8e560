package n9;

/** Asks the host screen for permissions on a presenter's behalf; true when they are already granted. */
public interface PermissionListener {
    boolean requestPermission(int requestCode, String permissionName, String... permissions);
}
