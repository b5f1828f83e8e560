package host;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

import managers.VideoConfigManager;
import util.DimenUtils;

/**
 * The video guide's state and actions, kept once for the screen: the clip and entry the screen was started with,
 * and the install button's work for the companion app the guide shows (open it when installed, else its store page).
 */
public abstract class VideosPresenter {

    public static final String COMPANION_PACKAGE = "com.myicon.themeiconchanger";

    public final Activity activity;

    protected VideosPresenter(Activity activity) {
        this.activity = activity;
    }

    public String getVideoUrl() {
        String url = activity.getIntent().getStringExtra("video_url");
        return url == null || url.isEmpty() ? VideoConfigManager.getInstance(activity).videoUrl() : url;
    }

    public String getFrom() {
        String from = activity.getIntent().getStringExtra("from_enter");
        return from == null ? "" : from;
    }

    /** Where the companion app's package is downloaded to. */
    public File apkFile() {
        return new File(activity.getExternalFilesDir(null), COMPANION_PACKAGE + ".apk");
    }

    public boolean isApkDownloaded() {
        return apkFile().isFile();
    }

    /** The install button: open the app, or its store page. */
    public void onInstallClick() {
        if (DimenUtils.isAppInstalled(activity)) {
            Intent launch = activity.getPackageManager().getLaunchIntentForPackage(COMPANION_PACKAGE);
            if (launch != null) {
                activity.startActivity(launch);
            }
            return;
        }
        VideoConfigManager.getInstance(activity).preferences.edit().putBoolean("key_is_click_install_apk", false).apply();
        handleRequestResult();
    }

    /** The companion app's store page (the app holds no installer of its own). */
    public void handleRequestResult() {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + COMPANION_PACKAGE)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + COMPANION_PACKAGE)));
        }
    }
}
