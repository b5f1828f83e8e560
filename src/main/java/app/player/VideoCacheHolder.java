/*
 * Holds a video cache for the whole app. Class initialization computes a videos folder under the
 * external cache directory, passes CacheInitializer to so.i_2.g, and stores the result in cache.
 * CacheInitializer.invoke picks a cache directory through a chain of fallbacks, then builds the
 * configuration from the videos folder, a file namer, a header source and a source store tied to
 * the application context. Both steps read AiPhotoHolder.appContext, so it must be set before this
 * class is first used; if it is null, initialization ends in an exception.
 */
package app.player;

import ads.CacheFileNamer;
import ads.StringBuilders;
import ads.StringJoiner;

import android.content.Context;
import android.os.Environment;

import app.misc.AiPhotoHolder;
import app.misc.VideoCacheHeaders;

import go.k_2;

import java.io.File;
import java.util.logging.Level;
import java.util.logging.Logger;

import app.reflect2.j_2;

import wn.q_2;

import xn.f_2;

public final class VideoCacheHolder {
    public static final String cacheDirectory;

    public static final k_2 cache;

    static {
        StringBuilder builder = new StringBuilder();
        Context context = AiPhotoHolder.appContext;
        Context applicationContext = context != null ? context.getApplicationContext() : null;
        j_2.c(applicationContext);
        cacheDirectory = StringJoiner.join(builder.append(applicationContext.getExternalCacheDir()), File.separator, "videos");
        cache = so.i_2.g(CacheInitializer.INSTANCE);
    }

    public static final class CacheInitializer extends so.k_2 implements ro.a_2 {
        public static final CacheInitializer INSTANCE = new CacheInitializer();

        @Override
        public final Object invoke() {
            File file = new File(cacheDirectory);
            Context context = AiPhotoHolder.appContext;
            File file2 = null;
            Context applicationContext = context != null ? context.getApplicationContext() : null;
            j_2.c(applicationContext);
            zn.a_2 sourceStore = new zn.a_2(applicationContext);
            Logger logger = q_2.a;
            String state = "";
            try {
                state = Environment.getExternalStorageState();
            } catch (NullPointerException e) {
                // state stays empty, external storage is skipped
            }
            // Only mounted external storage is tried: the app's Android/data/<package>/cache
            // folder is used if it exists or can be created, otherwise a warning is logged and the
            // next fallback applies.
            if ("mounted".equals(state)) {
                File dataDir = new File(new File(Environment.getExternalStorageDirectory(), "Android"), "data");
                File file3 = new File(new File(dataDir, applicationContext.getPackageName()), "cache");
                if (!file3.exists() && !file3.mkdirs()) {
                    q_2.a.log(Level.WARNING, "Unable to create external cache directory");
                } else {
                    file2 = file3;
                }
            }
            // fall back to the internal cache directory
            if (file2 == null) {
                file2 = applicationContext.getCacheDir();
            }
            // Last resort when even getCacheDir gives null: a fixed path under /data/data built
            // from the package name.
            if (file2 == null) {
                String str = StringBuilders.of("/data/data/").append(applicationContext.getPackageName()).append("/cache/").toString();
                q_2.a.log(Level.WARNING, "Can't define system cache directory! '" + str + "%s' will be used.");
                file2 = new File(str);
            }
            new File(file2, "video-cache");
            new f_2();
            VideoCacheHeaders headers = new VideoCacheHeaders();
            CacheFileNamer fileNamer = new CacheFileNamer();
            f_2 f_2Var = new f_2();
            // The configuration is rooted at the videos folder from cacheDirectory.
            wn.c_2 config = new wn.c_2(file, fileNamer, f_2Var, sourceStore, headers);
            return new wn.f_2(config);
        }

        public CacheInitializer() {
            super(0);
        }
    }
}
