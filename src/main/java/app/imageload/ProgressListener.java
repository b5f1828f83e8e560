/*
 * Receives download progress as whole percentages, then a completion signal.
 */
package app.imageload;

public interface ProgressListener {
    void onProgress(int progress);
    void complete();
}
