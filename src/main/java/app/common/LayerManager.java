package app.common;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens a partner app: starts it when it is installed, else opens url (its store page).
 */
public final class LayerManager {

    public static void openApp(Activity activity, String packageName, String url) {
        if (activity == null) {
            return;
        }
        Intent launch = activity.getPackageManager().getLaunchIntentForPackage(packageName);
        try {
            if (launch != null) {
                activity.startActivity(launch);
            } else {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            }
        } catch (ActivityNotFoundException e) {
            // no app can open the link: nothing happens
        }
    }
}
