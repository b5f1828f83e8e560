/*
 * Pages through the label search results for one word, and each reply drives the TagView. search
 * starts or restarts the sequence, and loadPage asks for the page after the last one that returned
 * a list. A failed request, or one whose reply has no list, leaves the page unchanged, so the next
 * call asks for the same page again. The shared subscription set lets a new search or release drop
 * a reply that is still pending.
 */
package tagsearch;

import com.belbera.customizechanger.bean.ResultData;
import com.belbera.customizechanger.bean.WallPaper;
import com.belbera.customizechanger.bean.WallpaperBean;

import java.util.List;

import app.network.ApiServiceProvider;
import presenter.ActivityPresenter;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Searches wallpapers by a label matching the word, a page at a time: a refresh asks page 1 (none: the empty
 * state, a failure: the error state), each next page is appended.
 */
public class TagPresenter extends ActivityPresenter<TagView> {

    static final int PAGE_SIZE = 20;

    private int page;
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    /** The page its ads and detail screens report as their source. */
    public String getFromPage() {
        return "search";
    }

    public void search(String keyword, boolean isRefresh) {
        // Dropping pending requests first keeps a slow reply for an earlier word from reaching the
        // view after this search.
        subscriptions.clear();
        if (isRefresh) {
            // Page 0 means nothing is shown yet, so the request below asks for page 1. For
            // example, after pages 1 to 3 have loaded, a refresh asks for page 1 again.
            page = 0;
        }
        load(keyword, page + 1);
    }

    public void loadPage(String keyword) {
        load(keyword, page + 1);
    }

    public void release() {
        subscriptions.clear();
    }

    private void load(String keyword, final int curPage) {
        subscriptions.add(ApiServiceProvider.getApiService().searchTag(keyword, curPage, PAGE_SIZE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultData<WallPaper>>() {
                    @Override
                    public void onNext(ResultData<WallPaper> data) {
                        List<WallpaperBean> list = data.getResult() == null ? null : data.getResult().getData();
                        if (list == null) {
                            // Only a failed first page replaces the list with the error state. A
                            // failed later page keeps the items already shown and only ends the
                            // load.
                            if (curPage == 1) {
                                view.showError();
                            }
                            view.onLoadFinished();
                            return;
                        }
                        // The page is advanced only here, on a reply that has a list, so the next
                        // loadPage asks for curPage + 1.
                        page = curPage;
                        if (curPage == 1) {
                            if (list.isEmpty()) {
                                view.showEmpty();
                            } else {
                                view.onDataRefreshed(list);
                            }
                        } else {
                            view.onMoreDataLoaded(list);
                        }
                        view.onLoadFinished();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (curPage == 1) {
                            view.showError();
                        }
                        view.onLoadFinished();
                    }

                    @Override
                    public void onCompleted() {
                    }
                }));
    }
}
