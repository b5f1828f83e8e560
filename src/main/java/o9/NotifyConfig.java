package o9;

import android.content.Context;

import java.io.File;

/**
 * The charging animation's setting: the video the user chose as charging wallpaper, copied to
 * "Papers/mwchargepaper.mov" in the app's external files (see app.input.CallbackDispatcher).
 */
public final class NotifyConfig {

    public static File get(Context context) {
        File papers = context.getExternalFilesDir("Papers");
        return papers == null ? null : new File(papers, "mwchargepaper.mov");
    }
}
