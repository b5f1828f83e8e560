package goodpic;

import android.content.Intent;

import com.belbera.customizechanger.bean.SetImageBean;
import com.belbera.customizechanger.ui.activity.goodpicturedetail.GoodPicDetailActivity;
import com.belbera.customizechanger.ui.fragment.goodpicture.impl.GoodPicFragmentView;
import com.belbera.customizechanger.widget.MultipleStatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.net.ApiRequest;
import app.ui.toast.ToastSubscriber;
import presenter.ActivityPresenter;
import rx.Subscription;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;
import utils.GsonUtils;

/**
 * The picked-photos list: picture sets from the content server (api/wallpaper/image/imageSet/get, W's
 * {@link ApiRequest}(1)), 20 a page. The view's reload, pull down and pull past the end all come as one
 * {@link SubscribeEvent} on {@link #refreshSubject}; {@link #preSubject} fetches the first page ahead.
 * A tapped set opens its detail screen (GoodPicDetailActivity), which reads the set from sPageTag.
 */
public final class GoodPicPresenter extends ActivityPresenter<GoodPicFragmentView> {
    private static final int PAGE_SIZE = 20;
    // MultipleStatusView's states (its constants are private): loading, content, no network.
    private static final int STATE_LOADING = 1;
    private static final int STATE_CONTENT = 2;
    private static final int STATE_ERROR = 5; // the no-network note, whose retry reaches the reload listener

    public final PublishSubject<SubscribeEvent> refreshSubject = PublishSubject.create();
    public final PublishSubject<PreLoadEvent> preSubject = PublishSubject.create();
    public final ApiRequest dataSource = new ApiRequest(1);
    public final List<SetImageBean> sets = new ArrayList<>();
    public final CompositeSubscription subscriptions = new CompositeSubscription();
    /** The next page to ask for. */
    public int curPage = 1;
    public boolean active;

    public GoodPicPresenter() {
        Subscription refresh = refreshSubject.subscribe(event -> {
            if (event.state == SwipeRefreshState.PULL_LOADMORE) {
                requestPage(curPage, event.state);
            } else {
                if (event.state == SwipeRefreshState.CLICK_TO_LOAD) {
                    showState(STATE_LOADING);
                }
                requestPage(1, event.state);
            }
        });
        subscriptions.add(refresh);
        subscriptions.add(preSubject.subscribe(event -> {
            if (sets.isEmpty() && !isLoading()) {
                requestPage(1, SwipeRefreshState.CLICK_TO_LOAD);
            }
        }));
    }

    private boolean isLoading() {
        return view != null && view.isLoading();
    }

    /** Shows the first page: loading until it comes (unless the pre-load brought it already). */
    public void loadData() {
        if (sets.isEmpty()) {
            showState(STATE_LOADING);
            if (!isLoading()) {
                requestPage(1, SwipeRefreshState.CLICK_TO_LOAD);
            }
        } else {
            showSets();
        }
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void destroy() {
        active = false;
        subscriptions.unsubscribe();
        dataSource.cancel();
    }

    /** Opens the tapped set's pictures (the detail screen reads the set from sPageTag). */
    public void click2Preview(SetImageBean set) {
        if (view == null || activity == null) {
            return;
        }
        view.setSelectedIndex(sets.indexOf(set));
        GoodPicDetailActivity.sPageTag = GsonUtils.toJson(set);
        activity.startActivity(new Intent(activity, GoodPicDetailActivity.class));
    }

    public void requestPage(int page, SwipeRefreshState state) {
        if (view != null) {
            view.setLoading(true);
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("curPage", String.valueOf(page));
        map.put("pageSize", String.valueOf(PAGE_SIZE));
        dataSource.setParams(map);
        dataSource.execute(new ToastSubscriber() {
            @Override
            public void onNext(Object o) {
                List<SetImageBean> list = o != null ? (List<SetImageBean>) o : new ArrayList<>();
                if (page == 1) {
                    sets.clear();
                }
                sets.addAll(list);
                curPage = page + 1;
                done(state, list.size() < PAGE_SIZE);
                showSets();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                done(state, false);
                if (sets.isEmpty()) {
                    showState(STATE_ERROR);
                }
            }
        });
    }

    private void done(SwipeRefreshState state, boolean noMore) {
        if (view == null) {
            return;
        }
        view.setLoading(false);
        SmartRefreshLayout refresh = view.mRefreshLayout;
        if (refresh != null) {
            if (state == SwipeRefreshState.PULL_REFRESH) {
                refresh.finishRefresh();
            } else if (state == SwipeRefreshState.PULL_LOADMORE) {
                refresh.finishLoadMore();
            }
            refresh.setNoMoreData(noMore);
        }
    }

    private void showSets() {
        if (view == null || view.getAdapter() == null) {
            return;
        }
        view.getAdapter().setData(sets);
        showState(STATE_CONTENT);
    }

    private void showState(int state) {
        MultipleStatusView stateView = view != null ? view.mStateView : null;
        if (stateView != null) {
            stateView.status = state;
            stateView.updateViewStatus();
        }
    }
}
