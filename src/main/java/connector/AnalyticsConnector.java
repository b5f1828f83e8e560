package connector;

import android.os.Bundle;

/**
 * The analytics component Crashlytics hooks into: a ConnectorListener hears its messages.
 */
public interface AnalyticsConnector {

    interface ConnectorListener {
        void onMessageReceived(int id, Bundle extras);
    }
}
