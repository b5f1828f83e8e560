/*
 * Adapts a CustomizeFragment to the PermissionChecker interface by passing each permission check
 * to the fragment's requestPermissions with the same arguments.
 */
package app.ui.customize;

import app.ads2.PermissionChecker;

import com.belbera.customizechanger.ui.fragment.customize.CustomizeFragment;

public final class CustomizeCallbackAdapter implements PermissionChecker {
    /**
     * The fragment that every check is forwarded to; it is set once in the constructor.
     */
    public final CustomizeFragment fragment;

    public CustomizeCallbackAdapter(CustomizeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean isGranted(String permission, int code, String... customParams) {
        // Always reports true, whatever the fragment's requestPermissions does
        fragment.requestPermissions(permission, code, customParams);
        return true;
    }
}
