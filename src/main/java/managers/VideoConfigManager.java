package managers;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The guide video's settings: the clip the handbook plays (the app's own guide clip) and the saved flags of the
 * handbook page ("key_is_click_install_apk": the user has not tapped the install guide yet).
 */
public final class VideoConfigManager {

    /** The first guide clip, shipped in the app's assets. */
    public static final String GUIDE_VIDEO_URL = "asset:///videos/guide_video_1.mp4";

    private static VideoConfigManager instance;

    public final SharedPreferences preferences;

    private VideoConfigManager(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("video_config", Context.MODE_PRIVATE);
    }

    public static synchronized VideoConfigManager getInstance(Context context) {
        if (instance == null) {
            instance = new VideoConfigManager(context);
        }
        return instance;
    }

    public String videoUrl() {
        return preferences.getString("key_video_url", GUIDE_VIDEO_URL);
    }

    public String getUrl() {
        return videoUrl();
    }
}
