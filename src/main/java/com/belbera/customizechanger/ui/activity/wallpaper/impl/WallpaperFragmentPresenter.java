/*
 * Presents one wallpaper category as a paged list. loadWallpapers requests 20 static wallpapers
 * per page, replaces or extends the shared wallpapers list, advances page and keeps the server
 * seed for the next request. The first page is cached as JSON in shared preferences under the
 * category code. A failed first page falls back to that cache or, for category id -1, to a local
 * task whose WallpaperFragmentSubscriber fills the list. Thumbnail impressions become
 * semicolon-joined report strings, which are sent through reportThumbnailShow when reporting is
 * enabled and parked in reportMap otherwise.
 */
package com.belbera.customizechanger.ui.activity.wallpaper.impl;


import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;


import analytics.AnalyticsLogger;
import app.common.JsonUtils2;
import app.common.NetworkMonitor;
import app.common.ToastUtil;
import app.misc.AppConfig;
import app.wallpaper.view2.FavoriteView;
import app.wallpaper.view2.CategoryWallpaperListView;
import app.imageload.PicturePreloader;
import app.misc.AiPhotoHolder;
import app.ui.mvp.AbstractMvpView;
import report.DefaultReport;
import app.wallpaper.task.DelayedWallPaperTask;
import app.wallpaper.task.LocalWallpaperTask;
import app.ui.toast.ToastSubscriber;
import app.report.ScrollVelocityTracker;

import com.google.gson.reflect.TypeToken;
import com.belbera.customizechanger.R;
import com.belbera.customizechanger.bean.Category;
import com.belbera.customizechanger.bean.FavoriteChangeBean;
import com.belbera.customizechanger.bean.ReportBean;
import com.belbera.customizechanger.bean.WallPaper;
import com.belbera.customizechanger.bean.WallpaperBean;
import com.belbera.customizechanger.manage.LoadCallbackRegistry;
import com.belbera.customizechanger.manage.MWSharedPrefs;
import com.belbera.customizechanger.ui.activity.wallpaper.WallpaperDetailActivity;
import com.belbera.customizechanger.utils.customreport.BaseReport;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class WallpaperFragmentPresenter extends AbstractMvpView<CategoryWallpaperListView>
        implements FavoriteView {
    /**
     * Every wallpaper loaded so far, in display order; the detail screen receives this list and
     * favorite changes are applied to it.
     */
    public ArrayList<WallpaperBean> wallpapers =
            new ArrayList<WallpaperBean>();
    public int position;
    /**
     * Next page to request. It starts at 1, is reset by showLoading and is incremented only after
     * an accepted response, so an error retries the same page.
     */
    public int page = 1;
    public String fromPage = "";
    public Category category;
    /**
     * Seed from the last successful response; -1 means none, and later pages then send no seed.
     */
    public long seed = -1L;
    /**
     * True while the list shows cached or locally loaded data instead of a fresh first page.
     */
    public boolean fromCache = false;
    public Category subCategory = null;
    public DelayedWallPaperTask wallpaperLoader;
    public LocalWallpaperTask secondaryLoader;
    /**
     * Report strings not yet sent, keyed by wallpaper id; a later string for the same id replaces
     * the earlier one.
     */
    public HashMap<Long, String> reportMap;
    /**
     * While true, saveFavorite neither builds nor stores anything.
     */
    public boolean reportSuppressed;
    public ScrollVelocityTracker reporter;
    /**
     * Decides whether thumbnail reports are sent at once or kept in reportMap; it is also passed
     * to the scroll tracker.
     */
    public boolean reportEnabled;

    public WallpaperFragmentPresenter() {
        this.wallpaperLoader = new DelayedWallPaperTask();
        this.secondaryLoader = new LocalWallpaperTask();
        this.reportMap = new HashMap<Long, String>();
        this.reportSuppressed = false;
        this.reporter = new ScrollVelocityTracker();
        this.reportEnabled = false;
    }

    @Override
    public final void addFavorite(WallpaperBean wallpaper, String category) {
        String reportInfo;
        if (wallpaper.isImageSet()) {
            reportInfo = wallpaper.getName();
        } else {
            reportInfo = "none";
        }

        // Builds the tracker string "category;showType;setName-or-none;position", where the set
        // name is used only for image sets.
        reportInfo = new StringBuilder().append(category).append(";").append(wallpaper.getThumbnailShowType()).append(";").append(reportInfo)
                .append(";").append(wallpaper.position).toString();
        this.reporter.trackItem(wallpaper, reportInfo, this.reportEnabled);
        // Later tracking of the same item then reports the show type "again".
        wallpaper.setThumbnailShowType("again");
    }

    @Override
    public final void updateFavorite(WallpaperBean wallpaper, String primaryId, String categoryId) {
        // The detail screen is told the item is a sticker only when a subcategory exists and its
        // type equals "sticker", ignoring case.
        boolean isSticker = this.subCategory != null && this.subCategory.getType().equalsIgnoreCase("sticker");
        Bundle bundle = androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("tab_primary_id", primaryId), new kotlin.Pair<>("tab_id", categoryId));
        // The next page, the seed and the current list go to the detail screen, which is started
        // with request code 1000.
        bundle.putInt("page_num", this.page);
        bundle.putLong("seed", this.seed);
        bundle.putString("from_page", this.fromPage);
        bundle.putParcelable("category", this.category);
        bundle.putBoolean("is_setImage", false);
        bundle.putBoolean("is_psd", isSticker);
        WallpaperDetailActivity.startDetail(this.mPresenterView.getFragment(), bundle, this.wallpapers, wallpaper, 1000);
    }

    @Override
    public final void showFavorites() {
        // Stops any request still running in either loader.
        if (this.wallpaperLoader != null) {
            this.wallpaperLoader.cancel();
        }

        if (this.secondaryLoader != null) {
            this.secondaryLoader.cancel();
        }
    }

    @Override
    public final void hideFavorites() {
        // Loads the next page without refresh and does nothing until a category is set, because
        // loadWallpapers reads it directly.
        if (this.category == null) {
            return;
        }
        this.loadWallpapers(false);
    }

    @Override
    public final void showLoading() {
        // A refresh always restarts at page 1. Offline, it shows the empty view and a toast and
        // sends no request.
        this.page = 1;
        boolean available = NetworkMonitor.getInstance().isNetworkAvailable(this.mActivity);

        if (available) {
            this.loadWallpapers(true);
        } else {
            this.mPresenterView.showEmptyView();
            ToastUtil.show(R.string.mw_no_network);
        }

    }

    @Override
    public final void hideLoading() {
        // Load-more keeps the current page. Offline, it calls setLoadingMore(false) and shows the
        // no-network toast instead of sending a request.
        boolean available = NetworkMonitor.getInstance().isNetworkAvailable(this.mActivity);

        if (available) {
            this.loadWallpapers(false);
        } else {
            this.mPresenterView.setLoadingMore(false);
            ToastUtil.show(R.string.mw_no_network);
        }

    }

    public final void loadWallpapers(boolean isRefreshing) {
        // The start time is captured so that both callbacks can log the request duration in
        // milliseconds.
        long startTime = System.currentTimeMillis();
        String categoryType = this.category.getType();
        Bundle requestBundle = new Bundle();
        requestBundle.putString("source", categoryType);
        AiPhotoHolder.logEvent(requestBundle, "pull_wallpaper");
        HashMap<String, String> requestParams = new HashMap<>(5);
        requestParams.put("categoryId", "" + this.category.getId());
        requestParams.put("curPage", "" + this.page);
        requestParams.put("pageSize", "20");
        requestParams.put("type", "static");

        // Page 1 sends "-1" for a category that preferences mark as new, and an empty string
        // otherwise. Later pages send the stored seed (page 3 after seed 42 sends "42") and leave
        // the key out while the seed is -1.
        if (this.page == 1) {
            if (MWSharedPrefs.getInstance(this.mActivity).isCategoryNew(this.category.getId())) {
                requestParams.put("seed", "-1");
            } else {
                requestParams.put("seed", "");
            }
        } else if (this.seed != -1L) {
            requestParams.put("seed", new StringBuilder().append(this.seed).append("").toString());
        }

        this.wallpaperLoader.setParams(requestParams, isRefreshing);
        this.wallpaperLoader.execute(new ToastSubscriber() {
            @Override
            public final void onNext(Object result) {
                WallPaper wallPaperData = (WallPaper) result;
                long endTime = System.currentTimeMillis();
                String source = category.getType();
                String duration = String.valueOf(endTime - startTime);
                Bundle bundle = new Bundle();
                bundle.putString("source", source);
                bundle.putString("time", duration);
                AiPhotoHolder.logEvent(bundle, "pull_wallpaper_success");

                mPresenterView.setRefreshing(false);
                // The seed is stored from every successful response before its list is checked.
                seed = wallPaperData.getSeed();
                List<WallpaperBean> wallpapers = wallPaperData.getData();

                // A page is accepted when it has items or is not the first page; only an empty
                // first page goes to the failure branch.
                if ((wallpapers != null && !wallpapers.isEmpty()) || page != 1) {
                    if (page == 1) {
                        // A listener registered under 4097 hears the first page's outcome:
                        // onLoaded here and onFailed in the empty branch.
                        LoadCallbackRegistry registry = LoadCallbackRegistry.getInstance();
                        if (registry.listeners.containsKey(4097L)) {
                            registry.listeners.get(4097L, null).onLoaded();
                        }
                        if (wallpapers != null && wallpapers.size() > 0) {
                            // A non-empty first page replaces the list rather than extending it,
                            // so a refresh after scrolling starts over.
                            WallpaperFragmentPresenter.this.wallpapers.clear();
                            WallpaperFragmentPresenter.this.wallpapers.addAll(wallpapers);
                            mPresenterView.showWallpapers(wallpapers);
                            PicturePreloader.preloadList(wallpapers);
                        }
                        mPresenterView.showEmptyView();

                        // The response list is cached, so the fallback in onError shows the last
                        // successful first page; an empty first page never reaches this line.
                        MWSharedPrefs.getInstance(mActivity).putString2(category.getCode(), JsonUtils2.toJson(wallpapers));
                        // After a fallback to cached or local data, the first fresh page turns
                        // load-more back on and clears the flag.
                        if (fromCache) {
                            mPresenterView.setLoadingMore(true);
                            fromCache = false;
                        }
                    } else if (page > 1) {
                        if (wallpapers != null && wallpapers.size() > 0) {
                            WallpaperFragmentPresenter.this.wallpapers.addAll(wallpapers);
                            mPresenterView.appendWallpapers(wallpapers);
                            PicturePreloader.preloadList(wallpapers);
                        }
                        mPresenterView.setLoadingMore(true);
                        // An empty later page still advances page and shows the network error
                        // view.
                        if (wallpapers == null || wallpapers.size() == 0) {
                            mPresenterView.showNetworkError();
                        }
                    }
                    ++WallpaperFragmentPresenter.this.page;
                } else {
                    LoadCallbackRegistry registry = LoadCallbackRegistry.getInstance();
                    if (registry.listeners.containsKey(4097L)) {
                        registry.listeners.get(4097L, null).onFailed();
                    }
                    if (page == 1) {
                        mPresenterView.showEmptyView();
                    } else {
                        mPresenterView.setLoadingMore(true);
                    }
                }
            }

            @Override
            public final void onError(Throwable error) {
                long endTime = System.currentTimeMillis();
                String source = category.getType();
                String duration = String.valueOf(endTime - startTime);
                Bundle bundle = new Bundle();
                bundle.putString("source", source);
                bundle.putString("time", duration);
                AiPhotoHolder.logEvent(bundle, "pull_wallpaper_fail");
                Log.e("MiCarrotClient", "onError: " + category.getCategory());

                if (page == 1) {
                    // Fall back to the cached first page when it matches the current cache version
                    String cachedWallpapers = MWSharedPrefs.getInstance(mActivity).getString(category.getCode(), "");
                    int cachedVersion = MWSharedPrefs.getInstance(mActivity).getInt(100169, "k_version");
                    if (!TextUtils.isEmpty(cachedWallpapers) && cachedVersion == 100169) {
                        List cachedList = JsonUtils2.fromJsonType(cachedWallpapers, new TypeToken<List<WallpaperBean>>() {
                        });
                        WallpaperFragmentPresenter.this.fromCache = true;
                        WallpaperFragmentPresenter.this.wallpapers.clear();
                        WallpaperFragmentPresenter.this.wallpapers.addAll(cachedList);
                        mPresenterView.showWallpapers(WallpaperFragmentPresenter.this.wallpapers);
                    } else {
                        // Category id -1 has a local source: LocalWallpaperTask with parameter 1,
                        // whose subscriber replaces the list and sets fromCache.
                        if (page == 1 && category.getId() == -1L) {
                            secondaryLoader.setParam(1);
                            secondaryLoader.execute(new WallpaperFragmentSubscriber(WallpaperFragmentPresenter.this));
                        } else {
                            // With no cache and no local source, the list is emptied and
                            // refreshing is set to true.
                            WallpaperFragmentPresenter.this.wallpapers.clear();
                            mPresenterView.showWallpapers(WallpaperFragmentPresenter.this.wallpapers);
                            mPresenterView.setRefreshing(true);
                        }
                    }
                }

                // These calls run after every error, whatever the page.
                mPresenterView.setLoadingMore(false);
                mPresenterView.showEmptyView();
            }
        });
    }

    @Override
    public final void showFavoriteChanges(List<FavoriteChangeBean> changes) {
        // Each wallpaper is checked against the changes in order. Set members with a matching id
        // take the change's favorite flag and count. A top-level match updates the item, reports
        // its index through setTabPosition and ends the scan for that item, so later changes in
        // the batch are not applied to it or its set members.
        for (int i = 0; i < this.wallpapers.size(); ++i) {
            for (int j = 0; j < changes.size(); ++j) {
                FavoriteChangeBean event = changes.get(j);
                if ((this.wallpapers.get(i)).isImageSet()) {
                    List<WallpaperBean> setWalls = (this.wallpapers.get(i)).getWallpaperSet();

                    for (int k = 0; k < setWalls.size(); ++k) {
                        if (event.getId() == (setWalls.get(k)).getId()) {
                            (setWalls.get(k)).setCollection(event.isFavorite());
                            (setWalls.get(k)).setCollect(event.getCollectCount());
                        }
                    }
                }

                if (event.getId() == (this.wallpapers.get(i)).getId()) {
                    (this.wallpapers.get(i)).setCollection(event.isFavorite());
                    (this.wallpapers.get(i)).setCollect(event.getCollectCount());
                    this.mPresenterView.setTabPosition(i);
                    break;
                }
            }
        }
    }

    @Override
    public final void saveFavorite(WallpaperBean wallpaper, String primaryId, String categoryId, long wallpaperId) {
        // A suppressed impression is dropped entirely, not queued in reportMap.
        if (this.reportSuppressed) return;
        String reportInfo;
        if (wallpaper.isImageSet()) {
            reportInfo = wallpaper.getName();
        } else {
            reportInfo = "none";
        }

        // Builds seven fields,
        // "primaryId;wallpaperId;categoryId;creatorId;showType;setName-or-none;position", which
        // reportThumbnailShow splits again on semicolons.
        StringBuilder builder = new StringBuilder();
        builder.append(primaryId);
        builder.append(";");
        builder.append(wallpaperId);
        builder.append(";");
        builder.append(categoryId);
        builder.append(";");
        builder.append(wallpaper.getCreatorId());
        builder.append(";");
        builder.append(wallpaper.getThumbnailShowType());
        builder.append(";").append(reportInfo).append(";");
        reportInfo = builder.append(wallpaper.position).toString();

        // When enabled, the report is sent at once with the presenter's position; otherwise the
        // string waits in reportMap under the wallpaper id.
        if (this.reportEnabled) {
            Long id = wallpaper.getId();
            reportThumbnailShow(this.position, id, reportInfo);
        } else {
            this.reportMap.put(wallpaper.getId(), reportInfo);
            if (AppConfig.DEBUG_LOG) {
                Log.d("WallpaperFragment_TAG", new StringBuilder("can not report ").append(this.position).toString());
            }
        }


    }

    @Override
    public final void setFavoriteLoading(boolean suppress) {
        this.reportSuppressed = suppress;
    }

    // reportInfo holds "primaryTab;tabId;tabName;creatorId;showType;setName;position"
    public static void reportThumbnailShow(int mPosition, Long id, String reportInfo) {
        if (AppConfig.DEBUG_LOG) {
            Log.d("WallpaperFragment_TAG", "have report " + mPosition);
        }

        // Fields are read by index, so the string needs at least six semicolon-separated parts.
        String[] parts = reportInfo.split(";");
        String primaryTab = parts[0];
        String categoryId = parts[1];
        String categoryName = parts[2];
        long creatorId = -1L;

        // A creator id that does not parse as a long, such as the text "null", leaves the value at
        // -1.
        try {
            creatorId = Long.valueOf(parts[3]).longValue();
        } catch (Exception ignored) {
        }

        String thumbnailShowType = parts[4];
        String isImageSet = parts[5];
        Bundle bundle = new Bundle();
        // Tab fields are added only when the first or third field is non-empty.
        if (!TextUtils.isEmpty(primaryTab) || !TextUtils.isEmpty(categoryName)) {
            bundle.putString("primary_tab", primaryTab);
            bundle.putString("secondary_tab", categoryName);
            bundle.putString("secondary_tab_id", "" + categoryId);
        }

        bundle.putString("type", "" + id);
        bundle.putString("iv_sets_name", isImageSet);
        bundle.putString("show_type", thumbnailShowType);
        AnalyticsLogger.logEvent(bundle, "home_pic_thumbnail_show");

        String imageId = "" + id;
        Bundle bundle2 = new Bundle();
        bundle2.putString("imageid", imageId);
        bundle2.putString("source", "thumbnail");
        AnalyticsLogger.logEvent(bundle2, "picture_show");

        int count;
        // The shared report object is created on first use.
        if (AnalyticsLogger.report == null) {
            AnalyticsLogger.report = new DefaultReport();
        }

        BaseReport report = AnalyticsLogger.report;
        long wallpaperKey = id;

        // Per-image view counts are kept in report.viewInfos, keyed by the id as a string. Each
        // call replaces the entry with a count one higher, so a stored 2 becomes 3 and a missing
        // entry starts at 1.
        int storedCount = 0;
        ReportBean.ImageInfo storedInfo = report.viewInfos.get(String.valueOf(wallpaperKey));
        if (storedInfo != null) {
            storedCount = storedInfo.getCount();
        }

        count = storedCount;
        Map infoMap = report.viewInfos;

        ReportBean.ImageInfo updatedInfo = new ReportBean.ImageInfo(wallpaperKey, count + 1, categoryId == null ? "" : categoryId, creatorId);
        infoMap.put(String.valueOf(wallpaperKey), updatedInfo);
    }

    @Override
    public final boolean isFavorited() {
        // Tells whether the list currently shows cached or local data rather than a fresh first
        // page.
        return this.fromCache;
    }

    @Override
    public final Category getCategory() {
        return this.category;
    }

    @Override
    public final Category getFavoriteCategory() {
        return this.subCategory;
    }
}
