/*
 * Immutable pair of an int index and a long timestamp.
 */
package app.core;

public final class TimedIndex {
    public final int index;
    public final long timestamp;

    public TimedIndex(int index, long timestamp) {
        this.index = index;
        this.timestamp = timestamp;
    }
}
