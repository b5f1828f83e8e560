/*
 * Handles the random-wallpaper reply for the schedule path instead of returning a bitmap: it
 * downloads the image if it is not cached and records where the image lives. A null reply, when a
 * view exists, applies mode 1 and closes the dialog with the success animation. For a cached file,
 * the path is stored as the online wallpaper path. With a view, mode 1 is then applied; without
 * one, the category id and path go to "ky_it_wr_cy" and "ky_ce_wr_ph", the same keys
 * RandomWallpaperDownloadTask writes.
 */
package quaridex;

import app.network2.TaskSubscriber;
import base.DownloadRequest;
import app.wallpaper.lockscreen.WallpaperScheduleUtil;
import app.ui.toast.ToastSubscriber;
import app.wallpaper.task.UrlDownloadTask;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.bean.RandomWallPaper;
import com.belbera.customizechanger.manage.MWSharedPrefs;
import com.belbera.customizechanger.manage.WallpaperPaths;

public final class RandomWallpaperSubscriber extends ToastSubscriber{
    public final RandomWallpaperManager manager;

    public RandomWallpaperSubscriber(RandomWallpaperManager manager) {
        super();
        this.manager=manager;
    }

    @Override
    public void onNext(Object value) {
        RandomWallPaper paper=(RandomWallPaper) value;
        if(paper==null){
            if (manager.view != null) {
                WallpaperScheduleUtil.applyMode(manager.context, 1);
                manager.view.updateDownloadDialog("lottie/loading_download_success.json", R.string.download_success);
                manager.view.getDownloadDialog().dismiss();
            }
            return;
        }
        //判断本地是否已经存在壁纸图像
        String url = paper.getUrl();
        String categoryName = WallpaperPaths.getPicturesWallartDir();
        String fileName = manager.getFileName(url);
        if (!manager.isFileCached(url)) {
            //下载
            DownloadRequest task = new UrlDownloadTask();
            task.url = url;
            // The category and file name are passed twice: once as the superclass's two strings
            // and again for resolving the file.
            task.execute(new TaskSubscriber<>(new RandomWallpaperDownloadTask(this, categoryName, fileName, paper, categoryName, fileName)));
        } else {
            //设置本地路径
            MWSharedPrefs.getInstance(manager.context).setOnlineWallpaperPath(manager.resolveExistingFile(categoryName, fileName));
            if (manager.view != null) {
                WallpaperScheduleUtil.applyMode(manager.context, 1);
            } else {
                //直接将下载的照片路径赋值
                MWSharedPrefs.getInstance(manager.context).putString2("ky_it_wr_cy", paper.getCategoryId() + "");
                MWSharedPrefs.getInstance(manager.context).putString2("ky_ce_wr_ph", manager.resolveExistingFile(categoryName, fileName));

            }
        }
    }
}
