/*
 * Receives the logged-out wallpaper list that MineWallpaperPresenter.setLiked requests and mirrors
 * it into the presenter's shared wallpapers list. It then asks the view to show that list under
 * the current category type. Errors and null or empty results both leave the list cleared and
 * still shown, so every outcome ends in a showTags call.
 */
package app.mine;

import java.util.List;

import app.ui.toast.ToastSubscriber;
import ui.contract.CategoryDetailView;

public final class MineWallpaperCategoryCallback extends ToastSubscriber {

    public final MineWallpaperPresenter presenter;

    public MineWallpaperCategoryCallback(MineWallpaperPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {
        // The list is cleared in place, so the instance passed to showTags and to the detail
        // screen stays the same object.
        presenter.wallpapers.clear();
        CategoryDetailView presenter = this.presenter.mPresenterView;
        MineWallpaperPresenter mineWallpaperPresenter = this.presenter;
        presenter.showTags(mineWallpaperPresenter.category.getType(), mineWallpaperPresenter.wallpapers);
    }

    @Override
    public void onNext(Object result) {
        List list = (List) result;
        // Contents are replaced only for a non-empty list; null or empty falls through to the same
        // cleared display as an error.
        if (list != null && !list.isEmpty()) {
            presenter.wallpapers.clear();
            presenter.wallpapers.addAll(list);
            CategoryDetailView view = presenter.mPresenterView;
            MineWallpaperPresenter presenter = this.presenter;
            view.showTags(presenter.category.getType(), presenter.wallpapers);
            return;
        }
        presenter.wallpapers.clear();
        CategoryDetailView view = presenter.mPresenterView;
        MineWallpaperPresenter presenter = this.presenter;
        view.showTags(presenter.category.getType(), presenter.wallpapers);
    }
}
