package wallpaper;

import com.belbera.customizechanger.bean.WallpaperBean;
import com.belbera.customizechanger.ui.fragment.wallpaper.impl.WallpaperDetailPresenter;

import rx.Subscription;

/**
 * Downloads one kind of wallpaper for the detail screen and applies it. The detail presenter picks
 * the subclass by the wallpaper's type: still images, live ("dynamic") videos or charging videos.
 */
public abstract class BaseDownloadPresenter {

    public final WallpaperDetailPresenter detailPresenter;

    /** The running download, so the detail screen can cancel it when its dialog closes. */
    public Subscription subscription;

    public BaseDownloadPresenter(WallpaperDetailPresenter detailPresenter) {
        this.detailPresenter = detailPresenter;
    }

    /** The last path segment of the url, without its query: ".../a/b.mp4?x=1" gives "b.mp4". */
    public static String getFileName(String url) {
        String path = url;
        if (url.contains("?")) {
            path = path.substring(0, path.lastIndexOf("?"));
        }
        return path.substring(path.lastIndexOf("/") + 1);
    }

    public abstract void download(WallpaperBean wallpaper);

    public abstract void setWallpaper(WallpaperBean wallpaper);
}
