/*
 * Callbacks for a rewarded ad: shown, reward completed, then dismissed.
 */
package app.ads2;

public interface RewardListener {
  void onAdShown();

  void onRewardedAdCompleted();

  void onAdDismissed();
}
