package video;

import android.net.Uri;

import com.belbera.customizechanger.app.MWApplication;

import java.io.File;

/**
 * The guide clips' cache: a web clip that has been saved into the app's cache (video-cache/, by its URL's hash)
 * plays from there; anything else plays from where it is.
 */
public final class VideoCacheManager {

    private static final VideoCacheManager INSTANCE = new VideoCacheManager();

    public final Proxy proxy = new Proxy();

    public static VideoCacheManager getInstance() {
        return INSTANCE;
    }

    public static final class Proxy {

        public File cacheFile(String url) {
            return new File(new File(MWApplication.instance.getCacheDir(), "video-cache"), Integer.toHexString(url.hashCode()));
        }

        public String getProxyUrl(String url) {
            if (url != null && url.startsWith("http")) {
                File file = cacheFile(url);
                if (file.isFile()) {
                    return Uri.fromFile(file).toString();
                }
            }
            return url;
        }
    }
}
