package cache;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import app.misc.AiPhotoHolder;

/**
 * The "Set now" action of the dialogs shown after the user refused a permission (storage, camera):
 * opens this app's page in the system settings, where the permission can be granted.
 */
public final class CacheCleaner {

    public static void clean() {
        Context context = AiPhotoHolder.applicationContext;
        if (context == null) {
            return;
        }
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
