/*
 * Contract for a media target: where its file lives, absolutely and relative to storage, and which
 * MIME type it reports.
 */
package app.media.store;

public interface MediaTarget {
    String getDirectory();

    String getRelativePath();

    String getMimeType(String fileName);

    String getFilePath();
}
