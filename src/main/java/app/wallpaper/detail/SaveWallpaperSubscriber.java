/*
 * Completes a wallpaper save. Success records download analytics and the presenter's download
 * count, then either applies the wallpaper or shows a success toast. Failure only records
 * completion statistics.
 */
package app.wallpaper.detail;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.bean.WallpaperBean;

import app.common.ToastUtil;

import app.ui.toast.ToastSubscriber;

import com.belbera.customizechanger.ui.fragment.wallpaper.impl.WallpaperDetailPresenter;

import wallpaper.BaseDownloadPresenter;

import stats.WallpaperStats;

public final class SaveWallpaperSubscriber extends ToastSubscriber<Object> {

    public final WallpaperDetailPresenter fragment;
    /**
     * 壁纸实体bean
     **/
    public final WallpaperBean wallpaper;

    /**
     * The search query goes to both the download and the completion statistics; extraInfo goes
     * only to the download record.
     */
    public final String query;
    public final String extraInfo;

    public SaveWallpaperSubscriber(WallpaperDetailPresenter fragment, WallpaperBean wallpaper, String query, String extraInfo) {
        this.fragment = fragment;
        this.wallpaper = wallpaper;
        this.query = query;
        this.extraInfo = extraInfo;
    }

    @Override
    public final void onNext(Object o) {
        // 打点
        WallpaperStats.recordDownload(wallpaper, fragment.source, query, fragment.category == null ? 0L : fragment.category.getId(), extraInfo);
        // 记录下载次数
        fragment.recordDownload();

        // 设置壁纸时应用刚保存的图片，不然就提示
        if (fragment.mPresenterView.isSetWallpaperDone()) {
            // When the view reports the set step done, the presenter's current wallpaper is
            // applied. It is read at completion time, not the one captured in this subscriber.
            BaseDownloadPresenter downloader = fragment.downloader;
            // With no downloader selected, the set step is skipped silently.
            if (null != downloader) {
                downloader.setWallpaper(fragment.wallpaper);
            }
        } else {
            ToastUtil.show(R.string.image_set_wallpaper_success);
        }
    }

    @Override
    public final void onError(Throwable t) {
        // Does not call super.onError, so the inherited error handling is skipped.
        WallpaperStats.recordComplete(wallpaper, query);
    }
}
