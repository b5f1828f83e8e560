/*
 * Fetches a random wallpaper for the saved categories and delivers it as a bitmap.
 * loadRandomWallpaper reads the category id string "ky_wpr_cy", and requestRandomWallpapers sends
 * it with two analytics events. RandomDownloadCallback handles the reply: a cached file is decoded
 * at once; otherwise the image is downloaded into the pictures folder and CategoryImageLoadTask
 * completes the delivery. Either way, the file is recorded as the last wallpaper.
 */
package quaridex;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;


import ui.wallpaper.WallpaperFileHelper;
import alnetix.AlneTixApplier;
import app.common.MediaInserter;
import app.network2.TaskSubscriber;
import app.report.EventReporter;
import app.request.ApiRequest;
import base.DownloadRequest;
import app.ui.toast.ToastSubscriber;
import app.wallpaper.task.UrlDownloadTask;
import app.wallpaper.task.RandomWallPaperTask;

import com.belbera.customizechanger.app.MWApplication;
import com.belbera.customizechanger.bean.RandomWallPaper;
import com.belbera.customizechanger.manage.MWSharedPrefs;
import com.belbera.customizechanger.manage.WallpaperPaths;
import com.belbera.customizechanger.ui.fragment.auto.impl.AlneTixFragmentView;

import java.util.HashMap;

public final class RandomWallpaperManager extends WallpaperFileHelper {
    public AlneTixFragmentView view;
    public RandomWallpaperManager(Context context) {
        super(context);
    }

    public RandomWallpaperManager(Context context, AlneTixFragmentView view) {
        super(context);
        this.view = view;
    }

    /**
     * 随机列表壁纸
     */
    public static void requestRandomWallpapers(String categoryIds, ToastSubscriber subscriber) {
        // The method is static and uses no manager state; the caller's subscriber receives the
        // parsed reply.
        ApiRequest request = new RandomWallPaperTask();
        HashMap map = new HashMap();
        map.put("categoryIds", categoryIds);
        Bundle params = androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("type", "random"));
        EventReporter.reportEventBundle(MWApplication.instance, "wallpaper_change_automatic", params);
        EventReporter.reportEventBundle(MWApplication.instance, "wallpaper_change_automatic_random", null);
        request.setParams(map);
        request.execute(subscriber);
    }



    public final void loadRandomWallpaper(AlneTixApplier.BitmapCallback callback) {
        String ids = MWSharedPrefs.getInstance(context).getString("ky_wpr_cy", "");
        // With no saved categories no request is sent, and the callback gets null at once. The
        // callback is used here without a null check, so callers must supply one.
        if (ids.isEmpty()) {
            callback.onBitmap(null);
            return;
        }
        //Category 分类的id 集合是一个字符串
        requestRandomWallpapers(ids, new RandomDownloadCallback(this, callback));
    }

    /**
     * Keeps the manager and the caller's callback together so that the download task can reach
     * both; the callback may be null.
     */
    final static class RandomDownloadCallback extends ToastSubscriber {
        final RandomWallpaperManager manager;
        final AlneTixApplier.BitmapCallback callback;

        RandomDownloadCallback(RandomWallpaperManager manager, AlneTixApplier.BitmapCallback callback) {
            this.manager = manager;
            this.callback = callback;
        }

        @Override
        public void onNext(Object value) {
            RandomWallPaper paper=(RandomWallPaper) value;
            // A null reply ends with a null bitmap and no download.
            if(paper==null){
                if (callback != null) callback.onBitmap(null);
                return;
            }
            //判断本地是否已经存在壁纸图像
            String url = paper.getUrl();
            String categoryName = WallpaperPaths.getPicturesWallartDir();
            String fileName = manager.getFileName(url);
            // isFileCached decides from the URL whether the download can be skipped.
            if (!manager.isFileCached(url)) {
                // An image entry is inserted for the folder and file name first, and its Uri
                // becomes the download task's target.
                Uri localPaper = MediaInserter.insertImage(categoryName, fileName);
                //下载
                DownloadRequest task=new UrlDownloadTask();
                task.url = url;
                //下载完成后，set lastWallpaper
                task.execute(new TaskSubscriber<>(new CategoryImageLoadTask(this, manager.context, localPaper, categoryName, fileName)));
            } else {
                // Unlike the download path, this branch passes the bitmap to the callback before
                // saving the last-wallpaper path.
                if (callback != null)
                    callback.onBitmap(BitmapFactory.decodeFile(manager.resolveExistingFile(categoryName, fileName)));
                //直接设置最后加载图片
                MWSharedPrefs.getInstance(manager.context).setLastWallpaper(manager.resolveExistingFile(categoryName, fileName));
            }
        }
    }

}
