package app.ui.clicks;

/**
 * Told the path of a downloaded font file, or null when it is not there.
 */
public interface FontDownloadCallback {
    void invoke(String path);
}
