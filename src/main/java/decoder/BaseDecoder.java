package decoder;

import java.util.ArrayDeque;

/**
 * Pool of free input events and the queue of pending inputs, both guarded by lock.
 */
public abstract class BaseDecoder {
    public final Object lock = new Object();
    public final ArrayDeque<DataEvent> pendingInputs = new ArrayDeque<>();
    public final DataEvent[] freeBuffers;
    public int freeBufferCount;

    protected BaseDecoder(DataEvent[] freeBuffers) {
        this.freeBuffers = freeBuffers;
        this.freeBufferCount = freeBuffers.length;
    }
}
