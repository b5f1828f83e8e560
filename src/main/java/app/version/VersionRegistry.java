/*
 * Process-wide set of registered library versions; readers lock on the set itself.
 */
package app.version;

import java.util.HashSet;

public final class VersionRegistry {
    public static volatile VersionRegistry instance;
    public final HashSet versions = new HashSet();
}
