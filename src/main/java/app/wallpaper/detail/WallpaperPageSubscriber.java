/*
 * Receives a page of wallpapers for the detail pager. Success appends the results through the
 * presenter and advances its page counter. Failure runs the inherited error handling and ends the
 * refresh indicator, leaving the page counter unchanged.
 */
package app.wallpaper.detail;

import com.belbera.customizechanger.bean.WallPaper;
import com.belbera.customizechanger.bean.WallpaperBean;

import app.ui.toast.ToastSubscriber;

import com.belbera.customizechanger.ui.fragment.wallpaper.impl.WallpaperDetailPresenter;

import java.util.List;

public final class WallpaperPageSubscriber extends ToastSubscriber<WallPaper> {

    public final WallpaperDetailPresenter fragment;

    public WallpaperPageSubscriber(WallpaperDetailPresenter fragment) {
        this.fragment = fragment;
    }


    @Override
    public final void onNext(WallPaper wallPaper) {
        List<WallpaperBean> wallpapers = wallPaper.getData();
        WallpaperDetailPresenter.updateAdapterList(fragment, wallpapers);
        fragment.page++;
    }

    @Override
    public final void onError(Throwable e) {
        super.onError(e);
        fragment.mPresenterView.finishRefresh();
    }

}
