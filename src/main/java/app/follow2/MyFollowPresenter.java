/*
 * Loads followed entries page by page from a remote request and opens a creator detail screen when
 * one is picked. Each request sends the current page and a fixed size of 20, and page moves
 * forward after every successful response. The first page replaces the cached list, saves the rows
 * to a local database and observes that data. Later pages go straight to the view and are also
 * saved.
 */
package app.follow2;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import app.database.DatabaseProvider;
import app.follow3.MyFollowListView;
import app.follow3.MyFollowView;
import app.ui.mvp.AbstractMvpView;
import app.ui.toast.ToastSubscriber;
import app.wallpaper.task.PortfolioTask;

import com.applovin.exoplayer2.a.PickerResultAndBitmapCallback;
import com.belbera.customizechanger.bean.AuthorBean;
import com.belbera.customizechanger.bean.MyFollowBean;
import com.belbera.customizechanger.bean.ResultMyFollowData;
import com.belbera.customizechanger.ui.activity.creator.CreatorDetailActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class MyFollowPresenter extends AbstractMvpView<MyFollowListView>
        implements MyFollowView {

    /**
     * Next page to request; 1 marks a reload of the list from the start.
     */
    public int page = 1;
    /**
     * Holds only first-page rows; later pages are handed to the view without being added here.
     */
    public ArrayList follows = new ArrayList<>();
    public PortfolioTask request = new PortfolioTask(1);

    @Override
    public final void showFollow(MyFollowBean info) {
        // Copies id, avatar and name into the bean passed under "creator_info" to the detail
        // screen.
        AuthorBean bean = new AuthorBean();
        bean.setCreatorId(info.getId());
        bean.setCreatorAvatar(info.getAvatar());
        bean.setCreatorName(info.getName());

        Bundle bundle = new Bundle();
        bundle.putParcelable("creator_info", bean);
        CreatorDetailActivity.start(mActivity, bundle);
    }

    @Override
    public final void showLoading() {
        // Delegates to showEmpty, which issues the request for the current page.
        showEmpty();
    }

    @Override
    public final void showEmpty() {
        HashMap map = new HashMap<>(2);
        map.put("curPage", String.valueOf(page));
        // Page values are sent as strings; 20 matches the size checks in onNext, where a shorter
        // page calls mPresenterView.showLoading().
        map.put("pageSize", "20");
        request.setParams(map);
        request.execute(new ToastSubscriber() {
            @Override
            public void onError(Throwable e) {
                // Page is not advanced on error, so the same page is requested next time; a failed
                // first page also gets onLoadMore, like an empty one.
                mPresenterView.onRefresh();
                if (page == 1) {
                    mPresenterView.onLoadMore();
                }
            }

            @Override
            public void onNext(Object o) {
                ResultMyFollowData bean = (ResultMyFollowData) o;
                mPresenterView.onRefresh();
                List<MyFollowBean> data = bean.getData();
                if (page == 1) {
                    // Example: page 1 returns 12 rows, so the list becomes those 12, they are
                    // stored, showLoading runs because 12 < 20, and page becomes 2.
                    if (data != null && data.size() > 0) {
                        follows.clear();
                        follows.addAll(data);
                        mPresenterView.appendFollowList(follows);
                        DatabaseProvider.getInstance().getTagDao(mActivity).insertAll(data);
                        // The cast requires mActivity to be a FragmentActivity, and the
                        // observation follows that activity's lifecycle.
                        DatabaseProvider.getInstance().getTagDao(mActivity).loadAll()
                                .observe((FragmentActivity) mActivity, new PickerResultAndBitmapCallback(MyFollowPresenter.this, 6));

                        if (data.size() < 20) {
                            mPresenterView.showLoading();
                        }
                    } else {
                        mPresenterView.onLoadMore();
                    }
                } else if (page > 1) {
                    if (data != null && data.size() > 0) {
                        mPresenterView.showFollowList(data);
                        DatabaseProvider.getInstance().getTagDao(mActivity).insertAll(data);
                        if (data.size() < 20) {
                            mPresenterView.showLoading();
                        }
                    } else {
                        // An empty later page gets the same call as a short one.
                        mPresenterView.showLoading();
                    }
                }
                // Runs after every successful response, even an empty one.
                page++;
            }
        });
    }
}
