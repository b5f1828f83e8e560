package decoder;

/**
 * An input event a decoder takes from its free pool and gets back through DataListener.release.
 */
public interface DataEvent {

    interface DataListener {
        void release(DataEvent dataEvent);
    }
}
