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
}
