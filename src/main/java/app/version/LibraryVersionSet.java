/*
 * Builds a version string from two sources. A fixed set is formatted once at construction. The
 * registry's set is read on each describe call and, when not empty, appended after a space.
 */
package app.version;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public final class LibraryVersionSet implements VersionSource {
    public final String description;
    public final VersionRegistry registry;

    public LibraryVersionSet(Set<LibraryVersion> set, VersionRegistry versionRegistry) {
        this.description = formatVersions(set);
        this.registry = versionRegistry;
    }

    /**
     * Joins entries as name/version with single spaces and no trailing space, in the set's
     * iteration order. {a 1, b 2} gives "a/1 b/2", and an empty set gives an empty string.
     */
    public static String formatVersions(Set<LibraryVersion> set) {
        StringBuilder builder = new StringBuilder();
        Iterator<LibraryVersion> iterator = set.iterator();
        while (iterator.hasNext()) {
            LibraryVersion version = iterator.next();
            builder.append(version.getLibraryName());
            builder.append('/');
            builder.append(version.getVersion());
            if (iterator.hasNext()) {
                builder.append(' ');
            }
        }
        return builder.toString();
    }

    @Override
    public final String describe() {
        VersionRegistry versionRegistry = this.registry;
        Set<LibraryVersion> versions;
        // Locks on the registry's set while taking the view of it.
        synchronized (versionRegistry.versions) {
            versions = Collections.unmodifiableSet(versionRegistry.versions);
        }
        // With an empty registry the result is the fixed text alone, without the separating space.
        if (versions.isEmpty()) {
            return this.description;
        }
        StringBuilder builder = new StringBuilder();
        builder.append(this.description);
        builder.append(' ');
        VersionRegistry currentRegistry = this.registry;
        Set<LibraryVersion> currentVersions;
        synchronized (currentRegistry.versions) {
            currentVersions = Collections.unmodifiableSet(currentRegistry.versions);
        }
        builder.append(formatVersions(currentVersions));
        return builder.toString();
    }
}
