package refresh;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.prisanex.LiveWallpaperService;

/**
 * With the auto-change service not yet the live wallpaper, opens the system's live-wallpaper
 * chooser on it, so the user can set it.
 */
public final class WallpaperRefresher {

    public static void refresh(Context context) {
        Intent intent = new Intent("android.service.wallpaper.CHANGE_LIVE_WALLPAPER");
        intent.putExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT",
                new ComponentName(context.getPackageName(), LiveWallpaperService.class.getName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
