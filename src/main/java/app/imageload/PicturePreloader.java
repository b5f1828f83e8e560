/*
 * Warms Glide's caches ahead of display for wallpaper and online media images. It starts preload
 * requests on the application context, so they are not cancelled along with any activity. The
 * lazily created singleton holds no state, and the preload methods are static.
 */
package app.imageload;

import com.media.picker.bean.MediaOnlineInfo;
import com.belbera.customizechanger.app.MWApplication;
import com.belbera.customizechanger.bean.WallpaperBean;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public final class PicturePreloader {

    public static volatile PicturePreloader instance;

    public static PicturePreloader getInstance() {
        if (instance == null) {
            synchronized (PicturePreloader.class) {
                if (instance == null) {
                    instance = new PicturePreloader();
                }
            }
        }
        return instance;
    }

    public static void preloadBean(WallpaperBean bean) {
        // A null bean is skipped, while the list methods expect a non-null list.
        if (bean == null) return;
        // Preloads both the preview and the full-size image; the list methods fetch only previews.
        Glide.with(MWApplication.instance)
                .load(bean.getPreUrl())
                .preload();
        Glide.with(MWApplication.instance)
                .load(bean.getUrl())
                .preload();
    }

    public static void preloadMediaList(ArrayList<MediaOnlineInfo> beans) {
        for (int i = 0; i < beans.size(); i++) {
            Glide.with(MWApplication.instance)
                    .load(beans.get(i).preUrl)
                    .preload();
        }
    }

    public static void preloadList(List<WallpaperBean> beans) {
        for (int i = 0; i < beans.size(); i++) {
            Glide.with(MWApplication.instance)
                    .load(beans.get(i).getPreUrl())
                    .preload();
        }
    }
}
