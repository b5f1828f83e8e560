/*
 * Holds one globally reachable CacheSource through a static instance field, which stays null until
 * something assigns it.
 */
package app.cache;

public final class CacheHolder {
    public static CacheHolder instance;
    public CacheSource source;
}
