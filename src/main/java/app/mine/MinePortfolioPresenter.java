/*
 * Presents a paged wallpaper grid, 20 items per page. In detail mode it lists one portfolio's
 * wallpapers; otherwise it lists a general range. showDetailProgress restarts from page 1 when the
 * network is available, and hideDetailProgress fetches the next page. Each matching reply either
 * replaces the grid (page 1) or appends to it, then advances page. restoreState supplies the mode
 * and portfolio before loading. applyWallpaper sends one bean id through the shared deleteRequest
 * task and reports the outcome through the view's like state.
 */
package app.mine;

import android.os.Bundle;

import app.request.ApiRequest;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.bean.MinePortfolio;
import com.belbera.customizechanger.bean.WallPaper;
import com.belbera.customizechanger.bean.WallpaperBean;

import app.common.NetworkMonitor;
import app.common.ToastUtil;

import ui.contract.WallpaperDetailView;
import ui.contract.WallpaperGridView;

import app.ui.mvp.AbstractMvpView;

import app.wallpaper.task.SyncTask;
import app.wallpaper.task.WallPaperDetailTask;
import app.wallpaper.task.WallPaperRangeTask;

import app.ui.toast.ToastSubscriber;

public final class MinePortfolioPresenter extends AbstractMvpView<WallpaperGridView>
        implements WallpaperDetailView {

    public MinePortfolio portfolio;

    /**
     * Created by loadPage on first use and reused afterwards. Its task type is fixed by the mode
     * at that first load, so changing detailMode later does not swap it.
     */
    public ApiRequest request = null;

    /**
     * Next page to fetch, counted from 1. It advances only when a reply's current page matches it.
     */
    public int page = 1;

    /**
     * Chooses the portfolio detail task over the range task; it is restored from saved state and
     * returned by isWallpaperSet.
     */
    public boolean detailMode = false;

    /**
     * One task instance is reused for every applyWallpaper call.
     */
    public SyncTask deleteRequest = new SyncTask();

    @Override
    public void onLoadStart() {
        // Calls cancel on both tasks but keeps the instances, so later loads reuse them.
        if (request != null) {
            request.cancel();
        }
        if (deleteRequest != null) {
            deleteRequest.cancel();
        }
    }

    public void loadPage() {
        if (detailMode) {
            // In detail mode nothing can load until a portfolio has been restored, so the call
            // returns without touching the view.
            if (portfolio == null) {
                return;
            }
            if (request == null) {
                request = new WallPaperDetailTask();
            }
            request.setParams((int) portfolio.getId(), page, 20); // the task reads the id as an Integer
        } else {
            if (request == null) {
                request = new WallPaperRangeTask();
            }
            request.setParams(page, 20);
        }

        request.execute(new ToastSubscriber() {
            @Override
            public void onError(Throwable e) {
                // On failure the view keeps refreshing on page 1 or shows load-more otherwise.
                // Page is not advanced, so the next call retries the same page.
                if (page == 1) {
                    mPresenterView.setRefreshing(true);
                } else {
                    mPresenterView.showLoadingMore();
                }
            }

            @Override
            public void onNext(Object data) {
                WallPaper wallPaper = (WallPaper) data;
                // Only a reply for the requested page is applied. With page 2, a reply for page 2
                // is appended and page becomes 3, while a reply for page 1 is dropped.
                if (wallPaper.getCurPage() == page) {
                    if (page == 1) {
                        mPresenterView.setRefreshing(false);
                        mPresenterView.showCollections(wallPaper.getData());
                    } else {
                        mPresenterView.appendWallpapers(wallPaper.getData());
                    }
                    page++;
                } else if (wallPaper.getCurPage() == 0 && wallPaper.getPageSize() == 0) {
                    // An empty page reply carries neither page number nor size.
                    if (page == 1) {
                        mPresenterView.setRefreshing(false);
                        mPresenterView.showCollections(null);
                    } else {
                        // An empty reply leaves page unchanged, so the next load asks for that
                        // page again.
                        mPresenterView.appendWallpapers(null);
                    }
                }
            }
        });
    }

    @Override
    public void showDetailProgress() {
        // With the network up, this resets to page 1 and reloads. Otherwise page is kept and the
        // view gets the same state as a failed load, plus a toast.
        if (NetworkMonitor.getInstance().isNetworkAvailable(mActivity)) {
            page = 1;
            loadPage();
        } else {
            if (page == 1) {
                mPresenterView.setRefreshing(true);
            } else {
                mPresenterView.showLoadingMore();
            }
            ToastUtil.show(R.string.net_not_available);
        }
    }

    @Override
    public void hideDetailProgress() {
        // Fetches page as left by the last matching reply, without resetting it.
        loadPage();
    }

    /**
     * Sends the bean's id through deleteRequest, then passes true to updateLikeState on success
     * and false on error.
     */
    @Override
    public void applyWallpaper(WallpaperBean bean) {
        (deleteRequest).setParam(bean.getId());
        (deleteRequest).execute(new ToastSubscriber() {
            @Override
            public void onError(Throwable throwable) {
                mPresenterView.updateLikeState(bean, false);
            }

            @Override
            public void onNext(Object result) {
                mPresenterView.updateLikeState(bean, true);
            }
        });
    }

    @Override
    public void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // A missing key leaves detailMode false and portfolio null; a null bundle keeps the
            // current values.
            detailMode = savedInstanceState.getBoolean("portfolio_detail", false);
            portfolio = savedInstanceState.getParcelable("portfolio");
        }
    }

    @Override
    public boolean isWallpaperSet() {
        // Returns the detail-mode flag as it stands.
        return detailMode;
    }
}
