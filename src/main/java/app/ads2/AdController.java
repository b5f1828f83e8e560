/*
 * Minimal handle for an ad: ask whether it is ready, then show it.
 */
package app.ads2;

public interface AdController {
  boolean isReady();

  void show();
}
