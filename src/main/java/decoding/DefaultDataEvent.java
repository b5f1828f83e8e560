package decoding;

import decoder.DataEvent;

/**
 * An input event with flags and data, cleared when it goes back to the pool.
 */
public final class DefaultDataEvent implements DataEvent {
    public int flags;
    public Object data;
}
