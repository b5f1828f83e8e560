/*
 * Receives integer progress updates and can be told to cancel the work.
 */
package app.ads2;

public interface ProgressCallback {
  void onProgress(int progress);

  void cancel();
}
