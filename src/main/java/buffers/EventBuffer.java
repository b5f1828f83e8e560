package buffers;

/**
 * Holds breadcrumb events until analytics is available.
 */
public interface EventBuffer {
}
