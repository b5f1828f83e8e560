package portfolio;

import app.ui.toast.ToastSubscriber;
import app.wallpaper.task.CategoryListTask;

import com.belbera.customizechanger.bean.WallpaperBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads a portfolio's wallpapers for a {@link PortfolioView}. The server hands a portfolio's works over whole
 * (W's {@link CategoryListTask}), so the first page holds them all and every later page is empty.
 */
public class PortfolioPresenter {

    public final PortfolioView view;
    public final long portfolioId;
    public boolean loaded;
    public CategoryListTask task;

    public PortfolioPresenter(PortfolioView view, long portfolioId) {
        this.view = view;
        this.portfolioId = portfolioId;
    }

    public void loadNextPage() {
        if (loaded) {
            view.onDataLoaded(new ArrayList<>());
            return;
        }
        release();
        task = new CategoryListTask();
        // The task reads its id as an Integer.
        task.setParam(Integer.valueOf((int) portfolioId));
        task.execute(new ToastSubscriber<List<WallpaperBean>>() {
            @Override
            public void onNext(List<WallpaperBean> wallpapers) {
                loaded = true;
                view.setAdapterData(wallpapers);
                view.finishLoadMore();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.finishLoadMore();
            }
        });
    }

    public void release() {
        if (task != null) {
            task.cancel();
            task = null;
        }
    }
}
