/*
 * Handles one page of wallpapers for the detail presenter: the result's data goes to the
 * presenter's adapter list and the page counter moves on.
 */
package app.wallpaper.detail;

import com.belbera.customizechanger.bean.WallPaper;
import com.belbera.customizechanger.bean.WallpaperBean;
import com.belbera.customizechanger.ui.fragment.wallpaper.impl.WallpaperDetailPresenter;

import app.ui.toast.ToastSubscriber;

import java.util.List;

public final class WallpaperListSubscriber extends ToastSubscriber {

    public final WallpaperDetailPresenter fragmentView;
    @Override
    public final void onError(Throwable throwable) {
        // On error only the refresh indicator is stopped; page stays the same, so the next request
        // asks for the same page again.
        this.fragmentView.mPresenterView.finishRefresh();
    }

    @Override
    public final void onNext(Object result) {
        List<WallpaperBean> data = ((WallPaper)result).getData();
        WallpaperDetailPresenter.updateAdapterList(this.fragmentView, data);
        // The page counter advances only after a successful result.
        this.fragmentView.page++;
    }

    public WallpaperListSubscriber(WallpaperDetailPresenter fragmentView) {
        this.fragmentView = fragmentView;
    }
}
