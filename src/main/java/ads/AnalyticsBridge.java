package ads;

import com.belbera.customizechanger.db.MWDataBase;

import dao.TagDao;

/**
 * The TagDao that MWDataBase hands out (it keeps the database it was made for).
 */
public final class AnalyticsBridge implements TagDao {
    public final MWDataBase database;

    public AnalyticsBridge(MWDataBase database) {
        this.database = database;
    }

    /** Whether the device has a decoder whose name names this codec (e.g. "hevc", "h264"). */
    public static boolean isCodecSupported(String codec) {
        for (android.media.MediaCodecInfo info : new android.media.MediaCodecList(android.media.MediaCodecList.ALL_CODECS).getCodecInfos()) {
            if (!info.isEncoder() && info.getName().toLowerCase().contains(codec)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A wallpaper tapped in a list: the tabs it was shown under (first and second level, and the
     * second's id) go with its id.
     */
    public static void reportWallpaper(com.belbera.customizechanger.bean.WallpaperBean bean, String primaryTab, String tab, long tabId) {
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putString("primary_tab", primaryTab);
        bundle.putString("secondary_tab", tab);
        bundle.putString("secondary_tab_id", String.valueOf(tabId));
        bundle.putString("wallpaper_id", String.valueOf(bean.getId()));
        app.misc.AiPhotoHolder.logEvent(bundle, "thumbnail_click");
    }

    /** A list page opened a wallpaper; the page name may be null (the home page's strip). */
    public static void reportPage(String page) {
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putString("from_page", page == null ? "home_page" : page);
        app.misc.AiPhotoHolder.logEvent(bundle, "thumbnail_click");
    }
}
