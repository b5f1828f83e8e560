/*
 * Callbacks for an ad's lifecycle: loaded, clicked, closed or failed.
 */
package app.ads2;

public interface AdListener {
  void onAdClicked();

  void onAdLoaded();

  void onAdClosed();

  void onAdFailed();
}
