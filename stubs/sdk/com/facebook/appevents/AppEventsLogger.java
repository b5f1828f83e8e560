/* Stand-in for Facebook app events (com.facebook.android:facebook-core): activation is logged, nothing is sent.
   Called members only. */
package com.facebook.appevents;

import android.app.Application;
import android.util.Log;

public class AppEventsLogger {

    public static void activateApp(Application application, String applicationId) {
        Log.i("AppEventsLogger", "activateApp " + application.getPackageName());
    }
}
