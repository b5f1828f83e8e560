package app.callback;

/**
 * A value that is ready once a deferred component is available; Callbacks.Listener receives it.
 */
public interface FutureResult<T> {
    T get();
}
