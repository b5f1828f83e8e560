/*
 * Handles a further page of wallpapers for the detail pager and times the request for analytics.
 * Success logs the elapsed time, appends the results through the presenter and advances its page
 * counter. Failure ends the refresh indicator and logs the same timing under a failure event.
 */
package app.wallpaper.detail;

import android.os.Bundle;

import com.belbera.customizechanger.bean.WallPaper;
import com.belbera.customizechanger.bean.WallpaperBean;

import analytics.AnalyticsLogger;

import app.ui.toast.ToastSubscriber;

import com.belbera.customizechanger.ui.fragment.wallpaper.impl.WallpaperDetailPresenter;

import java.util.List;

public final class LoadMoreWallpaperSubscriber extends ToastSubscriber<WallPaper> {

    public final WallpaperDetailPresenter fragment;
    /**
     * 请求壁纸开始的时间
     **/
    public final long startTime;

    public LoadMoreWallpaperSubscriber(WallpaperDetailPresenter fragment, long startTime) {
        this.fragment = fragment;
        this.startTime = startTime;
    }

    @Override
    public final void onNext(WallPaper wallPaper) {
        // 打点
        long endTime = System.currentTimeMillis();
        // Category must be set here. Its trimmed type plus a suffix forms the source, so a type of
        // live with a trailing space gives live_detail.
        String source = fragment.category.getType().trim() + "_detail";
        // Milliseconds since the request began: a start of 1000 and an end of 1350 give 350.
        String loadTime = String.valueOf(endTime - startTime);
        Bundle bundle = new Bundle();
        bundle.putString("source", source);
        bundle.putString("time", loadTime);
        AnalyticsLogger.logEvent(bundle, "pull_wallpaper_success");

        List<WallpaperBean> wallpapers = wallPaper.getData();
        WallpaperDetailPresenter.updateAdapterList(fragment, wallpapers);
        // The page counter moves only on success, so a failed load leaves it unchanged.
        fragment.page++;
    }

    @Override
    public final void onError(Throwable e) {
        super.onError(e);
        // 打点
        fragment.mPresenterView.finishRefresh();
        long endTime = System.currentTimeMillis();
        String source = fragment.category.getType().trim() + "_detail";
        String loadTime = String.valueOf(endTime - startTime);
        Bundle bundle = new Bundle();
        bundle.putString("source", source);
        bundle.putString("time", loadTime);
        AnalyticsLogger.logEvent(bundle, "pull_wallpaper_fail");
    }
}
