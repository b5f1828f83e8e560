/*
 * Loads one tag's wallpapers in pages of 20 through ApplyPortfolioTask and keeps every loaded item
 * in wallpapers. restoreState must run before refreshList, which reads tag. Page 1 replaces the
 * list and later pages append to it. page grows after each response, showError restarts from 1,
 * and dismissDialog fetches the next page. showFavorites patches items in place, and showWallpaper
 * opens the detail screen with the list, page and seed.
 */
package app.tag.wallpaper;

import android.os.Bundle;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.bean.FavoriteChangeBean;
import com.belbera.customizechanger.bean.TagBean;
import com.belbera.customizechanger.bean.WallPaper;
import com.belbera.customizechanger.bean.WallpaperBean;
import com.belbera.customizechanger.ui.activity.wallpaper.WallpaperDetailActivity;

import app.common.NetworkMonitor;
import app.common.ToastUtil;
import app.imageload.PicturePreloader;
import app.ui.mvp.AbstractMvpView;
import app.ui.toast.ToastSubscriber;
import app.wallpaper.task.ApplyPortfolioTask;

import wallpaper.WallpaperTabView;
import wallpaper.WallpaperView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class TagWallpaperPresenter extends AbstractMvpView<WallpaperTabView>
        implements WallpaperView {

    public TagBean tag = null;

    /**
     * Seed from the latest response, -1 until one arrives.
     */
    public long seed = -1;

    public String type = "";

    /**
     * Holds WallpaperBean items; readers cast each element.
     */
    public ArrayList wallpapers;

    public ApplyPortfolioTask dataSource = new ApplyPortfolioTask(1);

    /**
     * The next page to request, not the last one loaded.
     */
    public int page = 1;

    public TagWallpaperPresenter() {
        this.wallpapers = new ArrayList();
    }

    @Override
    public void restoreState(Bundle bundle) {
        this.tag = bundle.getParcelable("tag");
        this.type = bundle.getString("type", "");
    }

    @Override
    public void refreshList() {
        Map<String, String> params = new HashMap<>();
        params.put("labelId", "" + this.tag.getId());
        params.put("curPage", "" + this.page);
        params.put("pageSize", "20");
        params.put("type", this.type);

        dataSource.setParams(params);

        dataSource.execute(new ToastSubscriber<WallPaper>() {
            @Override
            public void onError(Throwable ex) {
                super.onError(ex);
                // On failure paging stops, and pull-to-refresh is re-enabled only if nothing has
                // been loaded yet.
                mPresenterView.setLoadMoreEnabled(false);
                mPresenterView.hideLoading();
                if (wallpapers.size() == 0) {
                    mPresenterView.setRefreshEnabled(true);
                }

                // After the base error handling, the network toast appears only when no network is
                // available.
                if (!NetworkMonitor.getInstance().isNetworkAvailable(mActivity)) {
                    ToastUtil.show(R.string.net_error);
                }
            }

            @Override
            public void onNext(WallPaper loginBean) {
                mPresenterView.setRefreshEnabled(false);
                seed = loginBean.getSeed();
                List<WallpaperBean> data = loginBean.getData();
                // An empty or null first page keeps the old items but still hides loading.
                if (page == 1) {
                    if (null != data && data.size() > 0) {

                        wallpapers.clear();
                        wallpapers.addAll(data);

                        mPresenterView.showWallpapers(data);
                        PicturePreloader.getInstance().preloadList(data);
                    }
                    mPresenterView.hideLoading();
                } else if (page > 1) {

                    if (null != data && data.size() > 0) {
                        wallpapers.addAll(data);
                        mPresenterView.appendWallpapers(data);
                        PicturePreloader.getInstance().preloadList(data);
                    }
                    mPresenterView.setLoadMoreEnabled(true);

                    // Only a non-null empty later page finishes the refresh; null data does not.
                    if (null != data && data.size() == 0) {
                        mPresenterView.finishRefresh();
                    }
                }

                // Runs after every response, even an empty one: for example, page 2 becomes 3 when
                // page 2 returned nothing.
                page++;
            }
        });
    }

    @Override
    public void showError() {
        page = 1;
        this.refreshList();
    }

    @Override
    public void showFavorites(List<FavoriteChangeBean> data) {
        // For each stored wallpaper the first update with a matching id wins; position i is then
        // refreshed and the inner loop stops.
        for (int i = 0; i < wallpapers.size(); i++) {
            for (int j = 0; j < data.size(); j++) {
                if (data.get(j).getId() != ((WallpaperBean) wallpapers.get(i)).getId()) {
                    continue;
                }
                ((WallpaperBean) wallpapers.get(i)).setCollection(data.get(j).isFavorite());
                ((WallpaperBean) wallpapers.get(i)).setCollect(data.get(j).getCollectCount());
                mPresenterView.showTab(i);
                break;
            }
        }
    }

    @Override
    public void showEmpty() {
        // Cancels any request still running.
        if (dataSource != null) {
            dataSource.cancel();
        }
    }

    @Override
    public void showWallpaper(WallpaperBean WallPaperEntity) {
        Bundle bundle = new Bundle();
        // This is already the next page to fetch, since page grows after each response.
        bundle.putInt("page_num", page);
        bundle.putLong("seed", seed);
        bundle.putString("from_page", "tag_wallpaper_page");
        bundle.putString("type", type);
        bundle.putParcelable("tag", tag);

        bundle.putBoolean("is_setImage", false);

        WallpaperDetailActivity.startDetail(mPresenterView.getHostFragment(), bundle, wallpapers, WallPaperEntity, 1011);
    }

    @Override
    public void dismissDialog() {
        this.refreshList();
    }
}
