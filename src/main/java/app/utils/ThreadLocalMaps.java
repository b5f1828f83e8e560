/*
 * Gives each thread its own HashMap, created empty on that thread's first get, so entries are not
 * shared between threads.
 */
package app.utils;

import java.util.HashMap;

public final class ThreadLocalMaps {

    public static final ThreadLocal<HashMap<Object, Object>> threadMaps =
            new ThreadLocal<HashMap<Object, Object>>() {
                @Override
                public final HashMap<Object, Object> initialValue() {
                    return new HashMap<Object, Object>();
                }
            };
}
