/* Host shim, test scope only: Robolectric 4.18.1's ShadowWallpaperManager keeps fields of this type,
   which exists from API 36 on; the SDK 35 runtime lacks it, so WallpaperManager could not load. */
package android.app.wallpaper;

public final class WallpaperDescription {
}
