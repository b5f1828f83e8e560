package permission;

import n9.PermissionListener;

/** The picture-set detail screen's name for the host's permission request on its presenter's behalf (n9.PermissionListener). */
public interface PermissionCallback extends PermissionListener {
}
