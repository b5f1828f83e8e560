/*
 * Routes incoming analytics messages to one of two handlers. Each message is logged at verbose
 * level, and its name and params bundle are read. Params whose "_o" value is "clx" go to the
 * crashlytics handler, and all others go to the analytics handler.
 */
package crash.analytics;

import android.os.Bundle;
import android.util.Log;

import java.util.Locale;

import connector.AnalyticsConnector;
import events.MessageHandler;

public final class AnalyticsListener implements AnalyticsConnector.ConnectorListener {
    public MessageHandler crashlyticsRegistration;
    public MessageHandler analyticsRegistration;

    public final void onMessageReceived(int id, Bundle bundle) {
        String format = String.format(Locale.US, "Analytics listener received message. ID: %d, Extras: %s", new Object[]{Integer.valueOf(id), bundle});
        // Level 2 is Log.VERBOSE, so the message string is always formatted but only logged when
        // verbose logging is enabled for the tag.
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", format, null);
        }
        String string = bundle.getString("name");
        if (string != null) {
            Bundle bundle2 = bundle.getBundle("params");
            // Missing params become an empty bundle, so such messages go to the analytics handler;
            // messages without a name are dropped.
            if (bundle2 == null) {
                bundle2 = new Bundle();
            }
            MessageHandler handler;
            if ("clx".equals(bundle2.getString("_o"))) {
                handler = this.crashlyticsRegistration;
            } else {
                handler = this.analyticsRegistration;
            }
            if (handler != null) {
                handler.handle(bundle2, string);
            }
        }
    }
}
