/*
 * Handles one page of logged-in wallpaper results for MineWallpaperPresenter. With refresh false
 * the reply is a fresh first load: the presenter's list is replaced and shown, and the pictures
 * are preloaded, or an error is shown for an empty reply. With refresh true, the page is appended
 * once page is past 1. Every reply advances the presenter's page, and every reply or error hides
 * the loading state.
 */
package app.mine;

import com.belbera.customizechanger.bean.WallPaper;
import com.belbera.customizechanger.bean.WallpaperBean;

import java.util.List;

import app.imageload.PicturePreloader;
import app.ui.toast.ToastSubscriber;
import ui.contract.CategoryDetailView;

public final class MineWallpaperLoadCallback extends ToastSubscriber {

    public final MineWallpaperPresenter presenter;

    /**
     * False for a first load, where setLiked has reset page to 1; true for a load-more that keeps
     * the current page.
     */
    public final boolean refresh;

    public MineWallpaperLoadCallback(MineWallpaperPresenter presenter, boolean refresh) {
        this.presenter = presenter;
        this.refresh = refresh;
    }

    @Override
    public void onError(Throwable th) {
        presenter.mPresenterView.hideLoading();
        // An error during load-more keeps the existing list; only a first load clears and
        // redisplays it.
        if (!refresh) {
            presenter.wallpapers.clear();
            CategoryDetailView view = presenter.mPresenterView;
            MineWallpaperPresenter presenter = this.presenter;
            view.showTags(presenter.category.getType(), presenter.wallpapers);
        }
    }

    @Override
    public void onNext(Object result) {
        WallPaper wallPaper = (WallPaper) result;
        presenter.mPresenterView.hideLoading();
        List<WallpaperBean> data = wallPaper.getData();
        if (!refresh) {
            // A first load disables the view; a load-more that receives an empty page enables it
            // again.
            presenter.mPresenterView.setEnabled(false);
            MineWallpaperPresenter presenter = this.presenter;
            if (data == null || data.size() <= 0) {
                presenter.wallpapers.clear();
                CategoryDetailView view = presenter.mPresenterView;
                MineWallpaperPresenter presenter2 = this.presenter;
                // The reply's own data, which may be null, goes to showTags instead of the cleared
                // list, followed by the category's error state.
                view.showTags(presenter2.category.getType(), data);
                CategoryDetailView view2 = presenter2.mPresenterView;
                MineWallpaperPresenter presenter3 = this.presenter;
                view2.showError(presenter3.category.getType());
            } else {
                presenter.wallpapers.clear();
                presenter.wallpapers.addAll(data);
                CategoryDetailView view3 = presenter.mPresenterView;
                MineWallpaperPresenter presenter4 = this.presenter;
                view3.showTags(presenter4.category.getType(), data);
                PicturePreloader.getInstance().preloadList(data);
            }
        } else if (presenter.page > 1) {
            MineWallpaperPresenter mineWallpaperPresenter = presenter;
            if (data != null && data.size() > 0) {
                presenter.wallpapers.addAll(data);
                CategoryDetailView view4 = presenter.mPresenterView;
                view4.showList(data);
                PicturePreloader.getInstance().preloadList(data);
            } else {
                mineWallpaperPresenter.mPresenterView.setEnabled(true);
            }
        }
        // Page advances on every reply, even an empty one. A first load moves page from 1 to 2, so
        // the next load-more asks for page 2.
        presenter.page++;
    }
}
