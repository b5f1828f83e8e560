package app.collections;

/* Stand-in for kotlin-reflect's internal collection helper (not on the class path): Iterable.contains. */
public final class CollectionUtils {
    public static boolean contains(Iterable items, Object item) {
        for (Object each : items) {
            if (each == null ? item == null : each.equals(item)) {
                return true;
            }
        }
        return false;
    }

    private CollectionUtils() {
    }
}
