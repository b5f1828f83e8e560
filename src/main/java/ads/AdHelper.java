package ads;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.belbera.customizechanger.bean.WallpaperBean;
import com.belbera.customizechanger.manage.SubscriptionChecker;
import com.belbera.customizechanger.manage.WallpaperPaths;

import java.io.File;

import app.ads2.RewardListener;
import app.network2.ProgressTask;
import app.network2.TaskSubscriber;
import app.wallpaper.task.UrlDownloadTask;
import base.BaseFragment;
import rewardad.AdService;
import ui.wallpaper.WallpaperFileHelper;

/**
 * The rewarded unlock of the other version's tablet lists, where a wallpaper is dragged out to another app as
 * its file: a wallpaper not yet saved is unlocked by a rewarded ad (W's {@link AdService}; a subscriber needs
 * none), then saved where W saves it (pictures or movies folder), so the next drag hands on the file. The
 * bundle names the page ("from_page", "rewardAdWithPage", ...).
 */
public class AdHelper {

    public final Context context;
    public final Fragment fragment;
    public Bundle bundle;
    /** Set by the owner once its list is ready; an unlock is asked only then. */
    public boolean enabled;
    /** Ready for unlocks from the start (an owner sets this one instead of {@link #enabled}). */
    public boolean autoLoad;
    public WallpaperBean wallpaper;
    public View lottieView;
    public boolean pendingUnlock;
    public UrlDownloadTask download;
    /** Asks an ad for the wallpaper set on this helper (its unlock: the save follows the reward). */
    public final AdManager adManager = new AdManager();

    public AdHelper(BaseFragment<?> fragment, Bundle bundle) {
        this.fragment = fragment;
        this.context = fragment.getContext();
        this.bundle = bundle != null ? bundle : new Bundle();
    }

    public AdHelper(Context context, Bundle bundle) {
        this.fragment = null;
        this.context = context;
        this.bundle = bundle != null ? bundle : new Bundle();
    }

    /** Where W saves this wallpaper: a live one's video in the movies folder, else its picture. */
    public static String getFilePath(WallpaperBean wallpaper) {
        if (wallpaper == null) {
            return null;
        }
        if (!TextUtils.isEmpty(wallpaper.getMovUrl())) {
            return WallpaperPaths.getMoviesWallartDir() + WallpaperFileHelper.getFileName(wallpaper.getMovUrl());
        }
        if (TextUtils.isEmpty(wallpaper.getUrl())) {
            return null;
        }
        return WallpaperPaths.getPicturesWallartDir() + WallpaperFileHelper.getFileName(wallpaper.getUrl());
    }

    /** Saved already; {@code whole}: the file also holds data (not a download cut short). */
    public static boolean isDownloaded(WallpaperBean wallpaper, boolean whole) {
        String path = getFilePath(wallpaper);
        if (path == null) {
            return false;
        }
        File file = new File(path);
        return file.isFile() && (!whole || file.length() > 0);
    }

    private Activity activity() {
        if (fragment != null) {
            return fragment.getActivity();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    /** Unlocks a wallpaper that is not saved yet: a rewarded ad (none for a subscriber), then the save. */
    public void unlockWallpaper(WallpaperBean wallpaper, View lottieView) {
        if (!(enabled || autoLoad) || wallpaper == null) {
            return;
        }
        this.wallpaper = wallpaper;
        this.lottieView = lottieView;
        this.pendingUnlock = true;
        adManager.request(ad.AdType.REWARDED, null);
    }

    /** Saves the unlocked wallpaper where {@link #getFilePath} names it. */
    public void save() {
        final WallpaperBean target = wallpaper;
        String path = getFilePath(target);
        if (!pendingUnlock || path == null) {
            return;
        }
        pendingUnlock = false;
        final File file = new File(path);
        final View progress = lottieView;
        if (progress != null) {
            progress.setVisibility(View.VISIBLE);
        }
        download = new UrlDownloadTask();
        download.url = !TextUtils.isEmpty(target.getMovUrl()) ? target.getMovUrl() : target.getUrl();
        download.execute(new TaskSubscriber<>(new ProgressTask<Object>(file.getParent(), file.getName()) {
            @Override
            public void onNext() {
                done();
            }

            @Override
            public void onProgress(long bytesRead, long contentLength) {
            }

            @Override
            public void onError() {
                file.delete();
                done();
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onCompleted() {
            }

            private void done() {
                unsubscribeFromEvents();
                if (progress != null) {
                    progress.setVisibility(View.GONE);
                }
            }
        }));
    }

    public void release() {
        enabled = false;
        autoLoad = false;
        pendingUnlock = false;
        lottieView = null;
        if (download != null) {
            download.cancel();
            download = null;
        }
    }

    public void destroy() {
        release();
    }

    /** The ads this helper asks: a rewarded one unlocks {@link #wallpaper} (a subscriber's is saved at once). */
    public final class AdManager {

        /** {@code listener}: told too, when given. */
        public void request(ad.AdType type, RewardListener listener) {
            if (type != ad.AdType.REWARDED || wallpaper == null) {
                return;
            }
            if (SubscriptionChecker.purchasing) {
                save();
                return;
            }
            Activity activity = activity();
            if (activity == null) {
                return;
            }
            AdService.getInstance().showAd(activity, new RewardListener() {
                @Override
                public void onAdShown() {
                    if (listener != null) {
                        listener.onAdShown();
                    }
                }

                @Override
                public void onRewardedAdCompleted() {
                    save();
                    if (listener != null) {
                        listener.onRewardedAdCompleted();
                    }
                }

                @Override
                public void onAdDismissed() {
                    if (listener != null) {
                        listener.onAdDismissed();
                    }
                }
            }, bundle.getString("rewardAdWithPage", bundle.getString("from_page")));
        }
    }
}
