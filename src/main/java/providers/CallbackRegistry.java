package providers;

import app.callback.Callbacks;

import java.util.ArrayList;
import java.util.List;

/**
 * A deferred component's listeners, told when the component becomes available (here it never
 * does: the analytics SDK is not in the app).
 */
public final class CallbackRegistry<T> implements Callbacks<T> {
    public final List<Callbacks.Listener<T>> listeners = new ArrayList<>();

    public synchronized void register(Callbacks.Listener<T> listener) {
        listeners.add(listener);
    }
}
