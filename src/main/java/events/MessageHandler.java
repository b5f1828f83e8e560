package events;

import android.os.Bundle;

/**
 * Takes one analytics event (its params and name) that AnalyticsListener passes on.
 */
public interface MessageHandler {
    void handle(Bundle params, String name);
}
