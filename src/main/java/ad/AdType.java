package ad;

/**
 * The kind of ad a page asks {@code ads.AdHelper}'s ad manager for (the other version's detail page asks a
 * rewarded one to unlock a wallpaper).
 */
public enum AdType {
    REWARDED
}
