/*
 * Drives a paged list of one author's wallpapers: it asks a reused WallpaperDetailTask for the
 * creator's pages and pushes the results into the WallpaperListView. The field page is shared by
 * the request and by the callback. It holds the page to ask for next, goes up by one only when a
 * response for that page arrives, and goes back to 1 on a refresh or when no author is set. The
 * author must come from restoreArguments before loading. Otherwise loadWallpapers only resets the
 * view.
 */
package app.author;

import android.os.Bundle;

import app.common.NetworkMonitor;
import app.common.ToastUtil;
import app.ui.mvp.AbstractMvpView;
import app.ui.toast.ToastSubscriber;
import app.wallpaper.task.WallpaperDetailTask;
import app.wallpaper.view.AuthorView;
import app.wallpaper.view.WallpaperListView;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.bean.AuthorBean;
import com.belbera.customizechanger.bean.WallPaper;

import java.util.ArrayList;

public final class AuthorWallpaperPresenter extends AbstractMvpView<WallpaperListView> implements AuthorView {
    public int pageSize;
    public AuthorBean author;
    public WallpaperDetailTask service;
    public int page;

    @Override
    public final void showProgress() {
        if (service != null) {
            service.cancel();
        }
    }

    @Override
    public final void hideProgress() {
        if (NetworkMonitor.getInstance().isNetworkAvailable(mActivity)) {
            page = 1;
            loadWallpapers();
        } else {
            if (page == 1) {
                mPresenterView.setRefreshing(true);
            } else {
                mPresenterView.showEmptyView();
            }
            ToastUtil.showMessage(R.string.network_error);
        }
    }

    @Override
    public final void showEmpty() {
        loadWallpapers();
    }

    /**
     * Sends the request for the current page and handles its response. With no author, there is
     * nothing to ask for, so it resets to page 1 and leaves the view refreshing.
     */
    public final void loadWallpapers() {
        if (author == null) {
            page = 1;
            mPresenterView.setRefreshing(true);
            return;
        }

        service.setParams(author.getCreatorId(), page, pageSize);
        service.execute(new ToastSubscriber() {
            @Override
            public void onNext(Object o) {
                WallPaper result = (WallPaper) o;
                // A response counts only if it is for the page still wanted. Any other page that
                // is not the empty marker below is dropped. Example: page is 1, and a response
                // with curPage 1 fills the list and sets page to 2, so the next call asks for page
                // 2.
                if (result.getCurPage() == page) {
                    if (page == 1) {
                        mPresenterView.setRefreshing(false);
                        mPresenterView.addWallpapers(result.getData());
                    } else {
                        mPresenterView.showWallpapers(result.getData());
                    }
                    page++;
                } else if (result.getCurPage() == 0 && result.getPageSize() == 0) {
                    if (page == 1) {
                        mPresenterView.setRefreshing(false);
                        mPresenterView.addWallpapers(new ArrayList<>());
                    } else {
                        mPresenterView.showWallpapers(null);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // On failure, page stays unchanged, so calling again retries the same page.
                if (page == 1) {
                    mPresenterView.setRefreshing(true);
                } else {
                    mPresenterView.showEmptyView();
                }
            }
        });
    }

    @Override
    public final AuthorBean getAuthor() {
        return author;
    }

    public final void restoreArguments(Bundle savedInstanceState) {
        author = savedInstanceState.getParcelable("author");
    }


    @Override
    public final int getPosition() {
        return page;
    }
    public AuthorWallpaperPresenter() {
        pageSize = 20;
        page = 1;
        service = new WallpaperDetailTask();
    }

}
