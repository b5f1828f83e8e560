/*
 * Starts with an in-memory event buffer, an empty pending-listener list and a no-op event handler.
 * It then registers a callback built around this object with the connector registry passed in.
 */
package crash.analytics;

import com.applovin.exoplayer2.a.FavoriteStateAndPreviewCallback;

import handlers.NoOpEventHandler;

import java.util.ArrayList;

import providers.CallbackRegistry;
import app.callback.Callbacks;
import connector.AnalyticsConnector;
import buffers.EventBuffer;
import buffers.InMemoryEventBuffer;
import events.EventHandler;

public final class AnalyticsDeferred {
    /**
     * Volatile, so a replacement written on one thread is seen by readers on other threads.
     */
    public volatile EventBuffer eventBuffer;
    public final ArrayList pendingListeners;
    public volatile EventHandler eventHandler;

    public AnalyticsDeferred(Callbacks<AnalyticsConnector> deferredProxy) {
        this.eventBuffer = new InMemoryEventBuffer();
        this.pendingListeners = new ArrayList();
        this.eventHandler = new NoOpEventHandler();
        ((CallbackRegistry) deferredProxy).register(new FavoriteStateAndPreviewCallback(this, 5));
    }
}
