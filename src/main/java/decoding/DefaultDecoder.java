package decoding;

import decoder.BaseDecoder;
import decoder.DataEvent;

/**
 * A BaseDecoder over a pool of DefaultDataEvents.
 */
public final class DefaultDecoder extends BaseDecoder {

    public DefaultDecoder(int poolSize) {
        super(new DataEvent[poolSize]);
        for (int i = 0; i < poolSize; i++) {
            freeBuffers[i] = new DefaultDataEvent();
        }
    }
}
