/*
 * Drives the "all" search page through its view with two kinds of request that share one
 * subscription set. search starts over for a new word at page 1 and hands the creators and the
 * first wallpapers to the view. loadMore asks for the page after the last one loaded and appends
 * it. Both run on the IO scheduler and deliver on the main thread. onDestroyView drops everything
 * in flight and starts a fresh set, so the presenter can search again later.
 */
package searchcontract;

import com.belbera.customizechanger.bean.MyFunsBean;
import com.belbera.customizechanger.bean.ResultData;
import com.belbera.customizechanger.bean.SearchAllNewBean;
import com.belbera.customizechanger.bean.WallPaper;
import com.belbera.customizechanger.bean.WallpaperBean;

import java.util.ArrayList;
import java.util.List;

import app.network.ApiServiceProvider;
import presenter.ActivityPresenter;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * The "all" search page: one request gives the creators and the first wallpapers matching the word (none of
 * either: the empty state, a failure: the error state); pulling past the end asks the next wallpaper pages.
 */
public class SearchAllNewPresenter extends ActivityPresenter<SearchAllNewView> {

    /**
     * This is the number of wallpapers asked for on each loadMore page.
     */
    static final int PAGE_SIZE = 20;

    private String keyword = "";
    /**
     * Holds the last wallpaper page shown. search resets it to 1, because the first page arrives
     * with the combined answer.
     */
    private int page;
    private CompositeSubscription subscriptions = new CompositeSubscription();

    /** The page the exposure reports name. */
    public String getPageId() {
        return "search_all";
    }

    /** The page its ads and detail screens report as their source. */
    public String getFromPage() {
        return "search";
    }

    public void search(String keyword) {
        // Clearing cancels earlier searches and any pending loadMore, so a late answer for an old
        // word or page is not delivered, and the set stays usable.
        subscriptions.clear();
        this.keyword = keyword;
        page = 1;
        subscriptions.add(ApiServiceProvider.getApiService().searchAll(keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultData<SearchAllNewBean>>() {
                    @Override
                    public void onNext(ResultData<SearchAllNewBean> data) {
                        view.finishRefresh();
                        SearchAllNewBean result = data.getResult();
                        if (result == null) {
                            view.showError();
                            return;
                        }
                        // Missing creators become an empty list, but missing wallpapers stay null;
                        // how null is shown is up to the view.
                        ArrayList<MyFunsBean> creators = result.getCreator() == null
                                ? new ArrayList<>() : result.getCreator().getData();
                        ArrayList<WallpaperBean> wallpapers = result.getImage() == null
                                ? null : result.getImage().getData();
                        view.showSearchResult(creators, wallpapers);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.finishRefresh();
                        view.showError();
                    }

                    @Override
                    public void onCompleted() {
                    }
                }));
    }

    /** The next page of wallpapers for the word; an empty page ends the paging. */
    public void loadMore() {
        // next is fixed when the request starts, and page only moves to it on a non-empty answer,
        // so a failed page is asked for again next time. After a search, the first loadMore asks
        // for page 2.
        final int next = page + 1;
        subscriptions.add(ApiServiceProvider.getApiService().searchWallpaper(keyword, next, PAGE_SIZE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultData<WallPaper>>() {
                    @Override
                    public void onNext(ResultData<WallPaper> data) {
                        view.finishRefresh();
                        List<WallpaperBean> list = data.getResult() == null ? null : data.getResult().getData();
                        // A null or empty page tells the view there is nothing more to load, and
                        // page stays where it was.
                        if (list == null || list.isEmpty()) {
                            view.finishLoadMore();
                            return;
                        }
                        page = next;
                        view.appendWallpapers(new ArrayList<>(list));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure only stops the refresh indicator; the page number stays the
                        // same.
                        view.finishRefresh();
                    }

                    @Override
                    public void onCompleted() {
                    }
                }));
    }

    public void onDestroyView() {
        // An unsubscribed CompositeSubscription stays unusable and unsubscribes anything added to
        // it later, so a new one replaces it.
        subscriptions.unsubscribe();
        subscriptions = new CompositeSubscription();
    }
}
