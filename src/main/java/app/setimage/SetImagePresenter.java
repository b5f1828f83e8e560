/*
 * Pages image sets from ApiRequest into a SetImageView, 20 per request, with curPage tracking the
 * next page to fetch. reload resets to page 1, and loadMore and showEmpty both run the same fetch.
 * A page-1 result replaces imageSets, and later pages go straight to the view. The presenter also
 * applies favorite changes to the stored wallpapers, and it builds thumbnail-show report strings
 * that are sent at once or kept by wallpaper id, depending on reportPending.
 */
package app.setimage;

import android.util.Log;

import app.misc.AppConfig;
import app.net.ApiRequest;
import app.ui.mvp.AbstractMvpView;
import app.ui.toast.ToastSubscriber;
import app.wallpaper.SetImageView;
import app.wallpaper.WallpaperListView;

import com.belbera.customizechanger.bean.Category;
import com.belbera.customizechanger.bean.FavoriteChangeBean;
import com.belbera.customizechanger.bean.SetImageBean;
import com.belbera.customizechanger.bean.WallpaperBean;
import com.belbera.customizechanger.ui.activity.wallpaper.impl.WallpaperFragmentPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class SetImagePresenter extends AbstractMvpView<SetImageView> implements WallpaperListView {


    public SetImagePresenter() {
        pendingReports = new HashMap<>();
    }

    /**
     * Next page to request; it advances only after a successful response, so a failed page is
     * requested again on the next call.
     */
    public int curPage = 1;
    public ApiRequest dataSource = new ApiRequest(1);

    public Category parentCategory = null;
    /**
     * Here only the page-1 response fills this list, so updateFavorites and getWallpapers2 see the
     * first page's sets.
     */
    public ArrayList imageSets = new ArrayList();
    public Category category;
    public int position;

    /**
     * Decides whether updateCollection reports right away or stores the string in pendingReports.
     */
    public boolean reportPending = false;
    public HashMap<Long, String> pendingReports;
    @Override
    public Category getSelectedCategory() {
        return this.category;
    }

    @Override
    public Category getDefaultCategory() {
        return parentCategory;
    }

    @Override
    public ArrayList getWallpapers2() {
        return this.imageSets;
    }

    @Override
    public void updateFavorites(List<FavoriteChangeBean> list) {
        // The caller's list is consumed: each change is removed once matched, so it updates at
        // most one wallpaper, and the scan stops when the list is empty. With changes for ids 5
        // and 9, the method returns after both are found.
        for (int j = 0; j < imageSets.size(); j++){
            for (int k = 0;k <((SetImageBean)imageSets.get(j)).getWallpapers().size();k++){
                WallpaperBean bean = (WallpaperBean) ((SetImageBean)imageSets.get(j)).getWallpapers().get(k);
                if (list.isEmpty()) {
                    return;
                }
                for (int i = list.size() - 1; i >= 0; i--) {
                    FavoriteChangeBean change = list.get(i);
                    if (change.getId() == bean.getId()) {
                        bean.setCollection(change.isFavorite());
                        bean.setCollect(change.getCollectCount());
                        list.remove(i);
                        break;
                    }
                }
            }



        }
    }

    @Override
    public void updateCollection(WallpaperBean wallpaper, String data, String subCategoryId, long collectTime) {
        String setId = "none";
        if (wallpaper.isImageSet()) {
            setId = wallpaper.getName();
        }
        // Builds seven semicolon-separated fields; for example, data "a", time 100, creator 7,
        // show type 2, a non-set wallpaper and position 3 give "a;100;imageSets;7;2;none;3".
        String cs = data + ";" +
                collectTime + ";" +
                "imageSets" + ";" +
                wallpaper.getCreatorId() + ";" +
                wallpaper.getThumbnailShowType() + ";" +
                setId + ";" +
                wallpaper.position;

        if (reportPending) {
            // Uses the presenter's own position field, not wallpaper.position.
            WallpaperFragmentPresenter.reportThumbnailShow(position, wallpaper.getId(), cs);
        } else {
            // Keyed by wallpaper id, so a later string for the same wallpaper replaces the earlier
            // one.
            pendingReports.put(wallpaper.getId(), cs);
            if (AppConfig.DEBUG_LOG) Log.d(TAG, "can not report " + position);
        }
    }
    private static final String TAG = "WallpaperFragment_TAG";
    @Override
    public void loadMore() {
        showEmpty();
    }

    @Override
    public void showEmpty() {
        HashMap map = new HashMap();
        // Uses curPage as it stands when the request is made, and the response handlers read it
        // again to pick a branch.
        map.put("curPage", "" + curPage);
        map.put("pageSize", "20");

        dataSource.setParams(map);
        dataSource.execute(new ToastSubscriber() {
            @Override
            public void onNext(Object o) {
                List list = (List) o;
                mPresenterView.setLoading(false);
                // Page 1 replaces the stored sets and ends pull-to-refresh; later pages append to
                // the view and call its showEmpty.
                if (curPage == 1) {
                    if (null != list) {
                        imageSets.clear();
                        imageSets.addAll(list);
                        mPresenterView.showImages(imageSets);
                    }
                    mPresenterView.stopRefresh();
                } else if (curPage > 1) {
                    if (null != list) {
                        mPresenterView.appendImages(list);
                    }
                    mPresenterView.showEmpty();
                }
                curPage++;

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Calls setLoading(true) only when nothing has been loaded yet.
                if (imageSets.size() == 0) {
                    mPresenterView.setLoading(true);
                }
                if (curPage == 1) {
                    mPresenterView.stopRefresh();
                } else if (curPage > 1) {
                    mPresenterView.showEmpty();
                }
            }
        });

    }
    @Override
    public void reload() {
        // Starting over at page 1 makes the next response replace imageSets instead of appending.
        curPage = 1;
        this.showEmpty();
    }
}
