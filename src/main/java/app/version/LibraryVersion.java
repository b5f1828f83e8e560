package app.version;

/**
 * A library name and version pair. LibraryVersionValue implements it with value equality (the
 * class an AutoValue processor would generate, written out).
 */
public abstract class LibraryVersion {
    public abstract String getLibraryName();

    public abstract String getVersion();
}
