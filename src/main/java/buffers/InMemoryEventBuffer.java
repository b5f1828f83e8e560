package buffers;

import breadcrumbs.BreadcrumbHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * An EventBuffer in memory.
 */
public final class InMemoryEventBuffer implements EventBuffer {
    public final List<Object> events = new ArrayList<>();

    /** Registers nothing: the buffer only holds events until analytics is available. */
    @Override
    public void addObserver(BreadcrumbHandler handler) {
    }
}
