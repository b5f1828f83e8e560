package followcontract;

import androidx.fragment.app.Fragment;

import com.belbera.customizechanger.bean.ListUserFollowBean;
import com.belbera.customizechanger.bean.WallpaperBean;

import java.util.List;

/**
 * The follow page as its presenter drives it: the followed creators' wallpapers (a header row of the creators,
 * pulled to refresh, paged), or, while nobody is followed, the empty note with creators to follow.
 */
public interface FollowView {

    long getItemId(WallpaperBean item);

    String getPageSource(WallpaperBean item);

    Fragment getFragment();

    /** The fragment whose showing the list's impressions are counted against. */
    default Fragment getImpressionContainer() {
        return getFragment();
    }

    /** The page was shown (true) or hidden by its host. */
    default void onVisibilityChanged(boolean visible) {
    }

    void startLoadMore();

    boolean isLoadingMore();

    boolean isRefreshing();

    void setRefreshEnabled(boolean enabled);

    boolean hasMoreData();

    void setNetworkErrorVisible(boolean visible);

    void showLoading(boolean show);

    void showFollowWallpapers(List<ListUserFollowBean.CreatorVoListBean> creatorVoList);

    void setWallpaperList(List<WallpaperBean> wallpapers, boolean refresh);

    void setRecommendList(List<ListUserFollowBean.CreatorVoListBean> list);

    void showUnfollowConfirm(int position, ListUserFollowBean.CreatorVoListBean creator);

    void updateFollowState(int position, boolean state, boolean isScroll);

    void setRecommendVisible(boolean visible);

    void showEmpty(boolean empty);

    void notifyWallpaperChanged(int position);

    void finishLoadMore();

    void finishLoadMoreWithNoMoreData();

    void finishRefresh();

    void enableLoadMore();

    void onMoreWallpapersLoaded(List<WallpaperBean> wallpaperBeans);
}
