package listener;

/**
 * What a PagerLayoutManager tells of its snapped page; the manager casts it to the listener its
 * screen set.
 */
public interface PageListener {
}
