package buffers;

import java.util.ArrayList;
import java.util.List;

/**
 * An EventBuffer in memory.
 */
public final class InMemoryEventBuffer implements EventBuffer {
    public final List<Object> events = new ArrayList<>();
}
