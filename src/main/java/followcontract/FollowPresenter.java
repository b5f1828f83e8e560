/*
 * Drives the follow page from two server calls. The followed-creators call decides between the
 * recommend gallery and the followed-wallpaper list. The wallpaper call fetches pages of PAGE_SIZE
 * rows for the creator id last chosen. The callbacks share the last follow answer, the recommend
 * flag, the chosen creator id and the last page number that loaded. All results arrive on the main
 * thread and go to the attached FollowView, and every request joins one CompositeSubscription so
 * release can cancel whatever is still pending.
 */
package followcontract;

import android.os.Bundle;

import com.belbera.customizechanger.app.MWApplication;
import com.belbera.customizechanger.bean.ListUserFollowBean;
import com.belbera.customizechanger.bean.ResultData;
import com.belbera.customizechanger.bean.WallPaper;
import com.belbera.customizechanger.bean.WallpaperBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import analytics.EventTracker;
import app.network.ApiServiceProvider;
import presenter.ActivityPresenter;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * The follow page's presenter. It asks the server whom the user follows: when nobody, the page shows its empty
 * note and creators to follow (the recommend gallery); else the followed creators' wallpapers, all of them
 * ({@link #ALL}) or one creator's, a page at a time. A follow from the gallery is sent to the server, and the page
 * then shows the followed wallpapers.
 */
public class FollowPresenter extends ActivityPresenter<FollowView> {

    /** The creator id that asks for the wallpapers of every followed creator. */
    public static final long ALL = -1988;
    /**
     * Rows asked per page; a page returning fewer than this is taken as the last one, e.g. 20 rows
     * keeps load-more open, 19 ends it.
     */
    static final int PAGE_SIZE = 20;

    /**
     * Holds every in-flight request so release can unsubscribe them together; clear leaves it
     * usable, so start can add new requests after a release.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * Last non-null answer of the followed-creators call; it starts as an empty bean and is only
     * replaced after a null check, so getFollowBean never returns null.
     */
    private ListUserFollowBean followBean = new ListUserFollowBean();
    /**
     * True while the server reports isRecommend == 1 and the gallery is shown; onFollowChecked
     * reads it to decide whether to reload.
     */
    private boolean showingRecommend;
    /**
     * Creator whose wallpapers load asks for; set by loadWallpapers and kept for every later
     * loadMore.
     */
    private long creatorId = ALL;
    /**
     * Last page number that loaded with a result; 0 until the first page arrives, and loadMore
     * asks page + 1.
     */
    private int page;

    public ListUserFollowBean getFollowBean() {
        return followBean;
    }

    public boolean isShowingRecommend() {
        return showingRecommend;
    }

    public boolean isAttached() {
        // True while a view is attached, i.e. the inherited view field is non-null.
        return view != null;
    }

    public String getTrackingSource() {
        return "follow";
    }

    /** Loads whom the user follows, then the wallpapers (or the creators to follow). */
    public void start() {
        view.setNetworkErrorVisible(false);
        // A pull-to-refresh already shows its own spinner, so the full-page loading indicator
        // appears only for a non-refresh start.
        if (!view.isRefreshing()) {
            view.showLoading(true);
        }
        // The request runs on the io scheduler and its callbacks on the main thread, so the view
        // is only touched from the main thread.
        subscriptions.add(ApiServiceProvider.getApiService().getFollowCreators()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultData<ListUserFollowBean>>() {
                    @Override
                    public void onNext(ResultData<ListUserFollowBean> data) {
                        ListUserFollowBean bean = data.getResult();
                        if (bean == null) {
                            // A reply without a result is handled as a failure: loading stops, the
                            // refresh ends and the network error is shown.
                            onError(null);
                            return;
                        }
                        if (bean.getCreatorVoList() == null) {
                            // A missing creator list becomes empty so both view branches below
                            // receive a non-null list.
                            bean.setCreatorVoList(new ArrayList<>());
                        }
                        followBean = bean;
                        showingRecommend = bean.getIsRecommend() == 1;
                        if (showingRecommend) {
                            // Only the gallery branch stops the refresh here; in the followed
                            // branch the loading indicator and refresh stay on until
                            // loadWallpapers' first page stops them.
                            view.finishRefresh();
                            view.showEmpty(true);
                            view.setRecommendList(bean.getCreatorVoList());
                        } else {
                            view.showEmpty(false);
                            view.showFollowWallpapers(bean.getCreatorVoList());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showLoading(false);
                        view.finishRefresh();
                        view.setNetworkErrorVisible(true);
                    }

                    @Override
                    public void onCompleted() {
                    }
                }));
    }

    /** Pulled down: everything is asked again. */
    public void refresh() {
        start();
    }

    /** The first page of CREATOR_ID's wallpapers ({@link #ALL}: every followed creator's); REFRESH redraws all rows. */
    public void loadWallpapers(long creatorId, final boolean refresh) {
        // Stored before the request so load, and every later loadMore, use this creator.
        this.creatorId = creatorId;
        load(1, new Page() {
            @Override
            public void onPage(List<WallpaperBean> list) {
                view.showLoading(false);
                view.finishRefresh();
                view.setWallpaperList(list, refresh);
                // A full first page (20 or more rows) may have more behind it; a shorter one, e.g.
                // 8 rows, is the whole list.
                if (list.size() >= PAGE_SIZE) {
                    view.enableLoadMore();
                } else {
                    view.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    /** The next page of the wallpapers shown. */
    public void loadMore() {
        // page was last set by a page that loaded, so after a failed next page the same number is
        // asked again, e.g. page stays 2 and the retry asks 3 again.
        load(page + 1, new Page() {
            @Override
            public void onPage(List<WallpaperBean> list) {
                view.onMoreWallpapersLoaded(list);
                view.finishLoadMore();
                // finishLoadMore runs for every page; a short page then also marks the end of the
                // list.
                if (list.size() < PAGE_SIZE) {
                    view.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    /**
     * Receives one page's rows once the reply has a result; loadWallpapers and loadMore each
     * supply their own handling.
     */
    interface Page {
        void onPage(List<WallpaperBean> list);
    }

    private void load(final int curPage, final Page then) {
        subscriptions.add(ApiServiceProvider.getApiService().getFollowWallpapers(creatorId, curPage, PAGE_SIZE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultData<WallPaper>>() {
                    @Override
                    public void onNext(ResultData<WallPaper> data) {
                        if (data.getResult() == null) {
                            onError(null);
                            return;
                        }
                        // page advances only when a result arrived; errors leave it unchanged.
                        page = curPage;
                        then.onPage(data.getResult().getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showLoading(false);
                        view.finishRefresh();
                        view.finishLoadMore();
                        // Only a failed first page shows the network error; a failed later page
                        // just stops the footer and keeps the rows already shown.
                        if (curPage == 1) {
                            view.setNetworkErrorVisible(true);
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }
                }));
    }

    /** Follows (FOLLOW) or stops following the creator of the gallery's card at POSITION, as the server agrees. */
    public void changeFollow(final int position, final ListUserFollowBean.CreatorVoListBean creator, final boolean follow) {
        Map<String, String> params = new HashMap<>();
        params.put("creatorId", String.valueOf(creator.getCreatorId()));
        // The server's op is "add" to follow and "remove" to stop following.
        params.put("op", follow ? "add" : "remove");
        subscriptions.add(ApiServiceProvider.getApiService().follow(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultData<Void>>() {
                    @Override
                    public void onNext(ResultData<Void> data) {
                        // Any ret other than 200 leaves the card unchanged and shows nothing.
                        if (data.getRet() != 200) {
                            return;
                        }
                        // The same flag is passed as the new state and as the isScroll argument.
                        view.updateFollowState(position, follow, follow);
                        if (follow) {
                            // Only a follow turns pull-to-refresh on; a removal leaves it as it
                            // was.
                            view.setRefreshEnabled(true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.setNetworkErrorVisible(true);
                    }

                    @Override
                    public void onCompleted() {
                    }
                }));
    }

    /** The follow state was settled: once the user follows someone, the followed wallpapers replace the gallery. */
    public void onFollowChecked(boolean followed) {
        // Restarts only when the gallery is showing and a follow now exists, e.g. followed == true
        // while isRecommend was 1; otherwise nothing reloads.
        if (followed && showingRecommend) {
            start();
        }
    }

    public void onWallpaperClicked(WallpaperBean wallpaper, int position, String tabName) {
        // Logs follow_wallpaper_click with the tab name, wallpaper id and list position; nothing
        // is opened here.
        Bundle bundle = new Bundle();
        bundle.putString("tab", tabName);
        bundle.putLong("id", wallpaper.getId());
        bundle.putInt("position", position);
        EventTracker.logEvent(MWApplication.appContext, "follow_wallpaper_click", bundle);
    }

    public void release() {
        // Unsubscribes pending requests so their callbacks no longer reach the view; the composite
        // stays usable for later calls.
        subscriptions.clear();
    }
}
