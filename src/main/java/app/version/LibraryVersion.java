package app.version;

import com.google.auto.value.AutoValue;

/**
 * A library name and version pair. LibraryVersionValue implements it with value equality.
 */
@AutoValue
public abstract class LibraryVersion {
    public abstract String getLibraryName();

    public abstract String getVersion();
}
