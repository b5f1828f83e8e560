/*
 * Contract for a component that hands out its cache as a raw LinkedHashMap.
 */
package app.cache;

import java.util.LinkedHashMap;

public interface CacheSource {
    LinkedHashMap getCache();
}
