/*
 * Picks and delivers the next automatic wallpaper for three modes: 1 steps through local image
 * paths and then online or random pictures, 3 uses a calendar picture, and 4 uses a photo-frame
 * picture. applyAlneTix turns the choice into a Bitmap for a caller's callback, while
 * updateAlneTix prepares the next picture and drives the fragment view. The two share state only
 * through MWSharedPrefs. updateAlneTix can leave a ready path in the online wallpaper path or
 * under ky_ca_fr_wr_ph, and applyAlneTix shows such a path once and then clears it.
 */
package alnetix;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import app.common.MediaInserter;
import app.common.ToastUtil;
import base.DownloadRequest;
import app.network2.TaskSubscriber;
import app.report.EventReporter;
import app.wallpaper.lockscreen.WallpaperScheduleUtil;
import app.wallpaper.task.UrlDownloadTask;

import quaridex.AlbumWallpaperSubscriber;
import quaridex.CalendarAutoPresenter;
import quaridex.CalendarWallpaperSubscriber;
import quaridex.FrameDownloadTask;
import quaridex.FrameImageLoadTask;
import quaridex.FrameWallpaperManager;
import quaridex.RandomWallpaperManager;
import quaridex.RandomWallpaperSubscriber;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.app.MWApplication;
import com.belbera.customizechanger.bean.WallpaperBean;
import com.belbera.customizechanger.manage.MWSharedPrefs;
import com.belbera.customizechanger.manage.WallpaperPaths;
import com.belbera.customizechanger.ui.fragment.auto.impl.AlneTixFragmentView;
import com.prisanex.LiveWallpaperService;

import java.util.Arrays;
import java.util.Random;

import ui.wallpaper.WallpaperFileHelper;

/**
 * Holds only static methods and no fields, so each call reads its state fresh from MWSharedPrefs.
 */
public final class AlneTixApplier {

    /**
     * The bitmap can be null, both when no calendar or frame wallpaper is available and when
     * BitmapFactory.decodeFile cannot decode the path.
     */
    public interface BitmapCallback {
        void onBitmap(Bitmap bitmap);
    }

    // mode 1: wallpapers from categories or local paths, 3: calendar, 4: photo frame
    public static void applyAlneTix(int mode, Context context, BitmapCallback callback) {
        // Any mode other than 1, 3 or 4 falls through every branch, so the callback is never
        // invoked.
        if (mode == 1) {
            RandomWallpaperManager helper = new RandomWallpaperManager(context);
            // The counter defaults to -1, so on a first run nextIndex is 0 and the first local
            // path is used.
            int lastIndex = MWSharedPrefs.getInstance(context).getInt(-1, "ky_walpr_index");
            int nextIndex = lastIndex + 1;

            // When ky_csm_wpr_op is true, local paths are shown first in order; otherwise only a
            // prepared online path or a random load is used.
            if (MWSharedPrefs.getInstance(helper.context).getBoolean(
                    "ky_csm_wpr_op", false)) {
                int localWallpaperCount = MWSharedPrefs.getInstance(helper.context)
                        .getWallpaperPaths().size();
                int maxLocalIndex = localWallpaperCount - 1;
                // Indices past the local list get 15 more slots of online or random pictures.
                // Example: 3 local paths give maxLocalIndex 2, so nextIndex 0 to 2 shows local
                // files, 3 to 17 takes online or random pictures, and 18 onward reaches the final
                // else branch.
                int messageNoticeMaxIndex = maxLocalIndex + 15;

                // Here nextIndex is a valid position in the local list, so it is both stored and
                // used to read the path.
                if (maxLocalIndex >= nextIndex) {
                    MWSharedPrefs.getInstance(helper.context).setWallpaperIndex(nextIndex);
                    MWSharedPrefs.getInstance(helper.context).setLastWallpaper(
                            (String) MWSharedPrefs.getInstance(helper.context).getWallpaperPaths().get(nextIndex));
                    callback.onBitmap(BitmapFactory.decodeFile(
                            (String) MWSharedPrefs.getInstance(helper.context).getWallpaperPaths().get(nextIndex)));
                } else {
                    // With no categories selected, the index is set back to -1 and the first local
                    // path is shown instead of an online picture.
                    if (MWSharedPrefs.getInstance(helper.context).getWallpaperCategories().isEmpty()) {
                        MWSharedPrefs.getInstance(helper.context).setWallpaperIndex(-1);
                        MWSharedPrefs.getInstance(helper.context).setLastWallpaper(
                                (String) MWSharedPrefs.getInstance(helper.context).getWallpaperPaths().get(0));
                        callback.onBitmap(BitmapFactory.decodeFile(
                                (String) MWSharedPrefs.getInstance(helper.context).getWallpaperPaths().get(0)));
                        return;
                    }
                    if (messageNoticeMaxIndex >= nextIndex) {
                        // An empty online path means no prepared picture exists, so the helper
                        // loads a random one and is given the callback to deliver it.
                        if (MWSharedPrefs.getInstance(helper.context).getOnlineWallpaperPath().isEmpty()) {
                            helper.loadRandomWallpaper(callback);
                            MWSharedPrefs.getInstance(helper.context).setWallpaperIndex(nextIndex);
                        } else {
                            // A prepared online path is recorded as the last wallpaper and
                            // decoded, then cleared so the same picture is not shown on the next
                            // call.
                            MWSharedPrefs.getInstance(helper.context).setLastWallpaper(
                                    MWSharedPrefs.getInstance(helper.context).getOnlineWallpaperPath());
                            callback.onBitmap(BitmapFactory.decodeFile(
                                    MWSharedPrefs.getInstance(helper.context).getOnlineWallpaperPath()));
                            MWSharedPrefs.getInstance(helper.context).setWallpaperIndex(nextIndex);
                            MWSharedPrefs.getInstance(helper.context).setOnlineWallpaperPath("");
                        }
                    } else {
                        if (new Random(2L).nextInt(1) != 0) {
                            if (MWSharedPrefs.getInstance(helper.context).getOnlineWallpaperPath().isEmpty()) {
                                MWSharedPrefs.getInstance(helper.context).setWallpaperIndex(nextIndex);
                                helper.loadRandomWallpaper(callback);
                            } else {
                                MWSharedPrefs.getInstance(helper.context).setLastWallpaper(
                                        MWSharedPrefs.getInstance(helper.context).getOnlineWallpaperPath());
                                callback.onBitmap(BitmapFactory.decodeFile(
                                        MWSharedPrefs.getInstance(helper.context).getOnlineWallpaperPath()));
                                MWSharedPrefs.getInstance(helper.context).setWallpaperIndex(nextIndex);
                                MWSharedPrefs.getInstance(helper.context).setOnlineWallpaperPath("");
                            }
                        } else {
                            // Picks a local path at random: with 4 paths nextInt(4) yields 0 to 3,
                            // and with a single path the index is 0. nextIndex is still stored, so
                            // the counter keeps rising.
                            Random random = new Random();
                            int selectedIndex = localWallpaperCount > 1
                                    ? random.nextInt(localWallpaperCount) : 0;
                            MWSharedPrefs.getInstance(helper.context).setWallpaperIndex(nextIndex);
                            MWSharedPrefs.getInstance(helper.context).setLastWallpaper(
                                    (String) MWSharedPrefs.getInstance(helper.context).getWallpaperPaths()
                                            .get(selectedIndex));
                            callback.onBitmap(BitmapFactory.decodeFile(
                                    (String) MWSharedPrefs.getInstance(helper.context).getWallpaperPaths()
                                            .get(selectedIndex)));
                        }
                    }
                }
            } else if (MWSharedPrefs.getInstance(helper.context).getOnlineWallpaperPath().isEmpty()) {
                // Without the local-first option the counter still advances on every call, while
                // the picture comes from the random loader.
                MWSharedPrefs.getInstance(helper.context).setWallpaperIndex(nextIndex);
                helper.loadRandomWallpaper(callback);
            } else {
                // Same one-shot use of a prepared online path as in the local-first branch: record
                // it, decode it, then clear it.
                MWSharedPrefs.getInstance(helper.context).setLastWallpaper(
                        MWSharedPrefs.getInstance(helper.context).getOnlineWallpaperPath());
                callback.onBitmap(BitmapFactory.decodeFile(
                        MWSharedPrefs.getInstance(helper.context).getOnlineWallpaperPath()));
                MWSharedPrefs.getInstance(helper.context).setWallpaperIndex(nextIndex);
                MWSharedPrefs.getInstance(helper.context).setOnlineWallpaperPath("");
            }
        } else if (mode == 3) {
            CalendarAutoPresenter helper = new CalendarAutoPresenter(context);
            // A non-empty ky_ca_ca_wr_ph holds a path that is ready to use. It is shown once and
            // cleared; otherwise the current calendar wallpaper is resolved.
            if (MWSharedPrefs.getInstance(context).getString(
                    "ky_ca_ca_wr_ph", "").isEmpty()) {
                WallpaperBean calendarWallpaper = helper.getCurrentWallpaper();
                // With no calendar wallpaper available, the callback still gets called, with null.
                if (calendarWallpaper == null) {
                    callback.onBitmap(null);
                } else {
                    // AlbumWallpaperSubscriber wraps the callback, so the result of
                    // changeByCalendar reaches the caller through it.
                    helper.changeByCalendar(calendarWallpaper,
                            new AlbumWallpaperSubscriber(helper, callback));
                }
            } else {
                String calendarLastPath = MWSharedPrefs.getInstance(helper.context).getString(
                        "ky_ca_ca_wr_ph", "");
                // The path is held in a local before the key is cleared, so the decode and the
                // last-wallpaper record use the same value.
                callback.onBitmap(BitmapFactory.decodeFile(calendarLastPath));
                MWSharedPrefs.getInstance(helper.context).setLastWallpaper(calendarLastPath);
                MWSharedPrefs.getInstance(helper.context).putString2(
                        "ky_ca_ca_wr_ph", "");
            }
        } else if (mode == 4) {
            FrameWallpaperManager helper = new FrameWallpaperManager(context);
            // updateAlneTix stores a cached frame path under this key. The path is consumed
            // here once and then cleared.
            if (MWSharedPrefs.getInstance(context).getString(
                    "ky_ca_fr_wr_ph", "").isEmpty()) {
                WallpaperBean frameWallpaper = helper.getCurrentFrameWallpaper();
                // A null frame wallpaper reports null and stops before any file lookup or
                // download.
                if (frameWallpaper == null) {
                    callback.onBitmap(null);
                    return;
                }
                String downloadUrl = frameWallpaper.getUrl();
                String targetDir = WallpaperPaths.getPicturesWallartDir();
                // The file name derived from the URL is used both to look up a cached copy and to
                // name the media entry for a download.
                String fileName = WallpaperFileHelper.getFileName(downloadUrl);

                // A cached file is decoded at once. advanceIndex is called here only on this
                // branch.
                if (WallpaperFileHelper.isFileCached(downloadUrl)) {
                    helper.advanceIndex();
                    callback.onBitmap(BitmapFactory.decodeFile(
                            WallpaperFileHelper.resolveExistingFile(targetDir, fileName)));
                    MWSharedPrefs.getInstance(helper.context).setLastWallpaper(
                            WallpaperFileHelper.resolveExistingFile(targetDir, fileName));
                } else {
                    // Without a cached copy, a media entry is created first. The downloaded data
                    // and the callback are passed to FrameImageLoadTask, so the bitmap is
                    // delivered by that subscriber rather than by this method.
                    Uri wallpaperUri = MediaInserter.insertImage(targetDir, fileName);
                    DownloadRequest task = new UrlDownloadTask();
                    task.url = downloadUrl;
                    task.execute(new TaskSubscriber<>(new FrameImageLoadTask(
                            helper, helper.context, wallpaperUri, callback, targetDir, fileName)));
                }
            } else {
                String frameLastPath = MWSharedPrefs.getInstance(helper.context).getString(
                        "ky_ca_fr_wr_ph", "");
                // Decodes the stored frame path before the key is reset to empty, so the next call
                // resolves a fresh frame wallpaper.
                callback.onBitmap(BitmapFactory.decodeFile(
                        MWSharedPrefs.getInstance(helper.context).getString(
                                "ky_ca_fr_wr_ph", "")));
                MWSharedPrefs.getInstance(helper.context).setLastWallpaper(frameLastPath);
                MWSharedPrefs.getInstance(helper.context).putString2(
                        "ky_ca_fr_wr_ph", "");
            }
        }
    }

    /**
     * Prepares the next wallpaper for a mode and updates the view, or hands off straight to
     * WallpaperScheduleUtil.applyMode when no preparation is done. Modes other than 1, 3 and 4 do
     * nothing. Each view call in this method is guarded by a null check on helper.view.
     */
    public static void updateAlneTix(Context context, int mode, AlneTixFragmentView viewListener) {
        if (mode == 1) {
            // With no stored category list there is nothing to request, so the mode is applied at
            // once.
            if (MWSharedPrefs.getInstance(context).getString("ky_wpr_cy", "").isEmpty()) {
                WallpaperScheduleUtil.applyMode(context, 1);
                return;
            }
            RandomWallpaperManager helper = new RandomWallpaperManager(context, viewListener);
            String messageCategory = MWSharedPrefs.getInstance(context)
                    .getString("ky_wpr_cy", "");
            if (messageCategory.isEmpty()) {
                return;
            }
            // ky_wpr_cy holds a comma-separated category list. The path in ky_ce_wr_ph is reused
            // only if a view is attached and ky_it_wr_cy exactly equals one entry. For example,
            // with the list "a,b,c", the value "b" matches but " b" does not, because entries are
            // not trimmed.
            if (helper.view != null && !MWSharedPrefs.getInstance(helper.context)
                    .getString("ky_it_wr_cy", "").isEmpty()
                    && Arrays.asList(messageCategory.split(","))
                            .contains(MWSharedPrefs.getInstance(helper.context)
                                    .getString("ky_it_wr_cy", ""))
                    && !MWSharedPrefs.getInstance(helper.context)
                            .getString("ky_ce_wr_ph", "").isEmpty()) {
                // Copying the path into the online wallpaper path makes the next mode-1
                // applyAlneTix show it once and then clear it.
                MWSharedPrefs.getInstance(helper.context).setOnlineWallpaperPath(
                        MWSharedPrefs.getInstance(helper.context).getString("ky_ce_wr_ph", ""));
                WallpaperScheduleUtil.applyMode(helper.context, 1);
            } else {
                // Otherwise a new batch is requested for the whole category string, and
                // RandomWallpaperSubscriber handles the response.
                RandomWallpaperManager.requestRandomWallpapers(messageCategory,
                        new RandomWallpaperSubscriber(helper));
            }
        } else if (mode == 3) {
            // While LiveWallpaperService reports running, the mode is applied directly without
            // resolving a new calendar wallpaper.
            if (LiveWallpaperService.isServiceRunning()) {
                WallpaperScheduleUtil.applyMode(context, 3);
                return;
            }
            CalendarAutoPresenter helper = new CalendarAutoPresenter(context, viewListener);
            WallpaperBean calendarWallpaper = helper.getCurrentWallpaper();
            if (calendarWallpaper == null) {
                // Failure feedback runs only with an attached view: failure animation, dialog
                // dismissal, change icon reset, the selection set to "none" and a toast. Without a
                // view the call ends silently.
                if (helper.view != null) {
                    helper.view.updateDownloadDialog("lottie/loading_download_failure.json",
                            R.string.ky_ic_ww);
                    helper.view.dismissDownloadDialog();
                    helper.view.ivChange.setImageResource(R.drawable.ic_change);
                    MWSharedPrefs.getInstance(helper.context)
                            .setSelectedWallpaper("none");
                    ToastUtil.show(R.string.ky_ic_ww);
                    return;
                }
                return;
            }
            // CalendarWallpaperSubscriber receives the result of changeByCalendar; no bitmap
            // callback is involved here.
            helper.changeByCalendar(calendarWallpaper, new CalendarWallpaperSubscriber(helper));
        } else if (mode == 4) {
            if (LiveWallpaperService.isServiceRunning()) {
                WallpaperScheduleUtil.applyMode(context, 4);
                return;
            }
            FrameWallpaperManager helper = new FrameWallpaperManager(context, viewListener);
            WallpaperBean frameWallpaper = helper.getCurrentFrameWallpaper();
            if (frameWallpaper == null) {
                // Without a frame wallpaper, an attached view shows the failure state and its
                // download dialog is dismissed. Unlike mode 3, the selection and icon are left
                // unchanged.
                if (helper.view != null) {
                    helper.view.updateDownloadDialog("lottie/loading_download_failure.json",
                            R.string.ky_ic_ww);
                    helper.view.getDownloadDialog().dismiss();
                    return;
                }
                return;
            }
            String downloadUrl = frameWallpaper.getUrl();
            String targetDir = WallpaperPaths.getPicturesWallartDir();
            String fileName = WallpaperFileHelper.getFileName(downloadUrl);

            // Cached: store the path for applyAlneTix mode 4 to consume, advance the index,
            // and apply only when a view is attached.
            if (WallpaperFileHelper.isFileCached(downloadUrl)) {
                MWSharedPrefs.getInstance(helper.context).putString2(
                        "ky_ca_fr_wr_ph",
                        WallpaperFileHelper.resolveExistingFile(targetDir, fileName));
                helper.advanceIndex();
                if (helper.view != null) {
                    WallpaperScheduleUtil.applyMode(helper.context, 4);
                }
            } else {
                // On the download branch a media entry is created and two analytics events are
                // sent, the first carrying a Bundle whose type is frame. FrameDownloadTask then
                // handles the downloaded data. These events are sent only here, not on the cached
                // branch.
                Uri wallpaperUri = MediaInserter.insertImage(targetDir, fileName);
                Bundle params = androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("type", "frame"));
                EventReporter.reportEventBundle(
                        MWApplication.instance, "wallpaper_change_automatic", params);
                EventReporter.reportEventBundle(
                        MWApplication.instance, "wallpaper_change_automatic_photoframe", null);
                DownloadRequest task = new UrlDownloadTask();
                task.url = downloadUrl;
                task.execute(new TaskSubscriber<>(new FrameDownloadTask(
                        helper, helper.context, wallpaperUri, targetDir, fileName)));
            }
        }
    }
}
