/*
 * Answers whether the system lets the app post notifications, by asking NotificationManagerCompat
 * through the context it was given.
 */
package notification;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/** Whether the system lets the app post notifications. */
public final class NotificationChecker {

    public final Context context;

    public NotificationChecker(Context context) {
        this.context = context;
    }

    public boolean areNotificationsEnabled() {
        // A null context answers false instead of throwing.
        return context != null && NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
