/*
 * Reacts to the download of one random wallpaper started by RandomWallpaperSubscriber and reaches
 * the manager through that subscriber's manager field. When the manager has a view, the dialog
 * opens on start. Success applies mode 1 and swaps in the success animation, failure shows the
 * failure animation, and both then dismiss the dialog. onNext stores the downloaded file's path in
 * preferences, by a route chosen by whether a view is attached.
 */
package quaridex;

import app.network2.ProgressTask;
import app.wallpaper.lockscreen.WallpaperScheduleUtil;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.bean.RandomWallPaper;
import com.belbera.customizechanger.manage.MWSharedPrefs;

/**
 * 随机壁纸下载
 */
public final class RandomWallpaperDownloadTask extends ProgressTask {
    public final RandomWallpaperSubscriber manager;
    public final RandomWallPaper paper;
    public final String categoryName;
    public final String fileName;

    public RandomWallpaperDownloadTask(RandomWallpaperSubscriber randomWallpaperSubscriber, String title, String parameters, RandomWallPaper paper, String categoryName, String fileName) {
        // The superclass receives the two strings the subscriber passes, which are the category
        // name and the file name.
        super(title, parameters);
        this.manager = randomWallpaperSubscriber;
        this.paper = paper;
        this.categoryName = categoryName;
        this.fileName = fileName;
    }

    @Override
    public void onStart() {
        if (manager.manager.view != null) {
            manager.manager.view.showDownloadDialog(manager.manager.context.getString(R.string.save_wallpaper_request), false);
        }
    }

    @Override
    public void onCompleted() {
        if (manager.manager.view != null) {
            // Mode 1 is applied here only when a view exists; a view-less manager gets just the
            // paths stored in onNext.
            WallpaperScheduleUtil.applyMode(manager.manager.context, 1);
            manager.manager.view.updateDownloadDialog("lottie/loading_download_success.json", R.string.download_success);
            manager.manager.view.getDownloadDialog().dismiss();
        }
    }

    @Override
    public void onError() {
        if (manager.manager.view != null) {
            manager.manager.view.updateDownloadDialog("lottie/loading_download_failure.json", R.string.download_false);
            manager.manager.view.getDownloadDialog().dismiss();
        }
    }

    @Override
    public void onNext() {
        // Without a view, the category id and the file path go under "ky_it_wr_cy" and
        // "ky_ce_wr_ph"; with a view, the path becomes the online wallpaper path instead.
        if (manager.manager.view == null) {
            MWSharedPrefs.getInstance(manager.manager.context).putString2("ky_it_wr_cy", paper.getCategoryId() + "");
            //直接将下载的照片路径赋值
            MWSharedPrefs.getInstance(manager.manager.context).putString2("ky_ce_wr_ph", manager.manager.resolveExistingFile(categoryName, fileName));
        } else {
            MWSharedPrefs.getInstance(manager.manager.context).setOnlineWallpaperPath(manager.manager.resolveExistingFile(categoryName, fileName));
        }
    }

    @Override
    public void onProgress(long current, long total) {
        // nop
    }
}
