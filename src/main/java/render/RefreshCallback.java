package render;

import android.os.Handler;
import android.os.Message;

import com.prisanex.WallpaperDrawer;

/** The drawer's timer: message 1 (sent after the config's delay) fetches and draws the next wallpaper. */
public final class RefreshCallback implements Handler.Callback {
    public final WallpaperDrawer drawer;

    public RefreshCallback(WallpaperDrawer drawer) {
        this.drawer = drawer;
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what != 1) {
            return false;
        }
        drawer.loadWallpaper(false);
        return true;
    }
}
