/*
 * Supplies a text description of versions, as LibraryVersionSet builds it.
 */
package app.version;

public interface VersionSource {
    String describe();
}
