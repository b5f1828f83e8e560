/*
 * Presenter for a portfolio wallpaper list. It finds the current wallpaper's index in the shared
 * EventBusHolder list, and deletes one wallpaper through a new DeletePortfolioWpTask on each call.
 */
package app.portfolio.presenter;

import app.ui.mvp.AbstractMvpView;

import app.wallpaper.task.DeletePortfolioWpTask;

import app.core.EventBusHolder;

import app.ui.toast.ToastSubscriber;

import com.belbera.customizechanger.bean.WallpaperBean;

import mine.contract.ItemRemovalView;

import mine.contract.WallpaperListView;

public final class WallpaperPresenter extends AbstractMvpView<ItemRemovalView> implements WallpaperListView {
    @Override
    public final int getCurrentPosition() {
        return EventBusHolder.getInstance().getWallpapers().indexOf(EventBusHolder.getInstance().getCurrentWallpaper());
    }

    @Override
    public final void showWallpaper(WallpaperBean wallpaperBean, int position) {
        DeletePortfolioWpTask deletePortfolioWpTask = new DeletePortfolioWpTask();
        deletePortfolioWpTask.setParams(wallpaperBean);
        // position is the value passed in, so on success the view removes that row. clearItems
        // runs on both success and error.
        deletePortfolioWpTask.execute(new ToastSubscriber() {
            @Override
            public final void onError(Throwable error) {
                // Keeps ToastSubscriber's own error handling before updating the view.
                super.onError(error);
                WallpaperPresenter.this.mPresenterView.clearItems();
            }

            @Override
            public final void onNext(Object value) {
                Void result = (Void) value;
                WallpaperPresenter.this.mPresenterView.removeItem(position);
                WallpaperPresenter.this.mPresenterView.clearItems();
            }
        });
    }
}
