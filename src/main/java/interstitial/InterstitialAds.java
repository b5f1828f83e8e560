package interstitial;

/**
 * Set when a local wallpaper of the detail screen has been downloaded.
 */
public final class InterstitialAds {
    public static boolean localDownloadFlag;
}
