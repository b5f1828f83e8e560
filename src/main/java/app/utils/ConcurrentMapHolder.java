/*
 * Static holder for a zero default count and a private process-wide ConcurrentHashMap keyed by
 * String.
 */
package app.utils;

import java.util.concurrent.ConcurrentHashMap;

public final class ConcurrentMapHolder {

    public static final int DEFAULT_COUNT = 0;

    private static final ConcurrentHashMap<String, Object> concurrentMap = new ConcurrentHashMap<>();
}
