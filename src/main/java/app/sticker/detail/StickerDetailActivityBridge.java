/*
 * Adapts a StickerDetailActivity to PermissionChecker. isGranted passes the message, request code
 * and permission array unchanged to the activity's requestPermissions and returns its result.
 */
package app.sticker.detail;

import app.ads2.PermissionChecker;

import com.belbera.customizechanger.ui.activity.sticker.StickerDetailActivity;

public final class StickerDetailActivityBridge implements PermissionChecker {

    public final StickerDetailActivity activity;

    public StickerDetailActivityBridge(StickerDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean isGranted(String permission, int req, String... permissions) {
        return activity.requestPermissions(permission, req, permissions);
    }
}
