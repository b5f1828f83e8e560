/*
 * Drives the wallpaper detail screen for its view, working from the wallpaper bean it currently
 * holds. It picks a downloader by wallpaper type and checks whether the file is already on disk.
 * When the user is logged in it records browses and downloads through server tasks; otherwise it
 * writes them to local database tables. It checks follow state against a local cache before asking
 * the server, and also loads interstitial ads, opens the subscription screen and reports events.
 * The subscribers in this package call its static updateFavorite and syncCollectionState after
 * favorite requests. The wallpaper field (and dbWallpaper for logged-out users) must be set before
 * the methods that read them run.
 */
package com.belbera.customizechanger.ui.fragment.wallpaper.impl;

import adloader.AdLoaderBase;

import analytics.DensityUtils;

import android.os.Bundle;
import android.text.TextUtils;

import app.ads2.AdController;
import app.ads2.PermissionChecker;

import com.belbera.customizechanger.bean.AdConfigBean;
import com.belbera.customizechanger.bean.AuthorBean;
import com.belbera.customizechanger.bean.Category;
import com.belbera.customizechanger.bean.CheckFollowBean;
import com.belbera.customizechanger.bean.MyFollowBean;
import com.belbera.customizechanger.bean.TagBean;
import com.belbera.customizechanger.bean.WallpaperBean;
import com.belbera.customizechanger.db.bean.BrowseBean;
import com.belbera.customizechanger.db.bean.DBWallpaperBean;
import com.belbera.customizechanger.db.bean.DownloadBean;
import com.belbera.customizechanger.manage.ChangeNotifier;
import com.belbera.customizechanger.manage.LocalDataManager;
import com.belbera.customizechanger.manage.WallpaperPaths;
import com.belbera.customizechanger.ui.activity.subscribe.SubscribeActivity;

import contract.DetailView;
import wallpaper.BaseDownloadPresenter;

import app.database.DatabaseProvider;

import app.wallpaper.detail.FavoriteMovPresenter;
import app.wallpaper.detail.FullscreenAdListener;
import app.wallpaper.detail.ImageDownloadPresenter;
import app.wallpaper.detail.InterstitialAdListener;
import app.wallpaper.detail.MovWallpaperPresenter;
import app.wallpaper.detail.NoOpSubscriber;

import ie.AdLoaderFactory;

import interstitial.InterstitialAds;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ui.mvp.AbstractMvpView;

import app.common.AccountManager;
import app.common.NetworkMonitor;

import params.ParamBundle;

import rx.Subscription;

import stats.DownloadStats;

import app.ui.toast.ToastSubscriber;

import app.wallpaper.task.ApplyPortfolioTask;
import app.wallpaper.task.ClearHistoryTask;
import app.wallpaper.task.DelayedWallPaperTask;
import app.wallpaper.task.LogoutTask;
import app.wallpaper.task.MapRequestTask;
import app.wallpaper.task.FollowOrRandomCategoriesTask;
import app.wallpaper.task.ReportTask;
import app.wallpaper.task.SyncFavoritesTask;
import app.wallpaper.task.UriToFileCopyTask;
import app.wallpaper.task.WallpaperDetailTask;

import app.common.FileUtils;
import app.common.ToastUtil;

public class WallpaperDetailPresenter extends AbstractMvpView<DetailView> implements AdController, PermissionChecker {
    /**
     * The wallpaper on screen; selectDownloader, startDownload, isWallpaperCached and recordBrowse
     * all read it without a null check.
     */
    public WallpaperBean wallpaper;
    /**
     * Database form of the current wallpaper, written to local tables by recordBrowse and
     * recordDownload when no user is logged in.
     */
    public DBWallpaperBean dbWallpaper;
    public String fromPage;
    /**
     * Page counter, starting at 1 in both constructors.
     */
    public int page;
    /** Seed of the category's shuffled order, passed back with each page (-1 = none). */
    public long seed = -1L;
    public String tabId;
    public String tabPrimaryId;
    /** Wallpaper type asked for by label requests ("static" by default). */
    public String type;
    /** A fixed list (picture set, mine, portfolio): no pages to load more of. */
    public boolean isSetImage;
    /** The toolbar title shows "index/total". */
    public boolean isShowIndex;
    public boolean isPsd;
    public boolean isMine;
    public boolean isMyPortfolio;
    /**
     * Starts at -1 in both constructors.
     */
    public long selectedId;
    public boolean hasLoaded;
    public boolean hasError;
    public boolean isFavoriteChanged;
    public boolean isLocal;
    public boolean isLocalChecked;
    public String source;
    public String sourceName;
    public String sourceType;
    public Category category;
    public AuthorBean author;
    public ArrayList relatedList;
    public TagBean tag;
    /**
     * Chosen by selectDownloader from the three downloaders below; stays null until then.
     */
    public BaseDownloadPresenter downloader;
    public DelayedWallPaperTask statsTracker;
    public ApplyPortfolioTask cacheTracker;
    public UriToFileCopyTask sessionTracker;
    public LogoutTask shareTracker;
    public ReportTask downloadRequest;
    public ClearHistoryTask browseRequest;
    public ImageDownloadPresenter normalDownloader;
    public FavoriteMovPresenter dynamicDownloader;
    public MovWallpaperPresenter chargeDownloader;
    public AdLoaderBase interstitialAd;
    public WallpaperDetailTask eventTracker;
    /**
     * Holds the single follow-status request in flight; a new check cancels the previous one.
     */
    public MapRequestTask followRequest;
    public FollowOrRandomCategoriesTask exposureTracker;
    public Subscription subscription;
    /**
     * Receives permission checks when set; while null, isGranted reports every permission as
     * granted.
     */
    public PermissionChecker parentCallback;

    /**
     * Receives the follow state of a creator, possibly first from the local cache and then from
     * the server.
     */
    public interface FollowStateListener {
        void onChanged(boolean following);
    }

    /**
     * Receives the favorite state after a favorite request finishes.
     */
    public interface FavoriteStateListener {
        void onChanged(boolean favorite);
    }

    @Override
    public boolean isReady() {
        throw null;
    }

    /**
     * Forwards the request to parentCallback unchanged, including the extra arguments.
     */
    @Override
    public boolean isGranted(String permission, int requestCode, String... args) {
        if (parentCallback != null) {
            return parentCallback.isGranted(permission, requestCode, args);
        }
        return true;
    }

    /**
     * Opens the subscription screen, tagging the launch with this page as its source.
     */
    @Override
    public void show() {
        Bundle args = new Bundle();
        args.putString("from_page", "wallpaper_detail_page");
        SubscribeActivity.SubscribeLauncher.start(mActivity, args);
    }

    /**
     * Compares types without regard to case: "Dynamic" selects dynamicDownloader, and any type
     * other than dynamic or charge gets normalDownloader. The bean must be set first.
     */
    public void selectDownloader() {
        if (wallpaper.getType().equalsIgnoreCase("dynamic")) {
            downloader = dynamicDownloader;
        } else if (wallpaper.getType().equalsIgnoreCase("charge")) {
            downloader = chargeDownloader;
        } else {
            downloader = normalDownloader;
        }
    }

    /**
     * Builds no downloaders, so selectDownloader leaves downloader null and startDownload then
     * returns without action.
     */
    public WallpaperDetailPresenter() {
        page = 1;
        selectedId = -1L;
        hasLoaded = false;
        hasError = false;
        isFavoriteChanged = false;
        isLocal = false;
        isLocalChecked = false;
        sourceName = "";
        sourceType = "";
        category = null;
        author = null;
        tag = null;
        relatedList = null;
        statsTracker = new DelayedWallPaperTask();
        cacheTracker = new ApplyPortfolioTask(1);
        sessionTracker = new UriToFileCopyTask();
        shareTracker = new LogoutTask();
        downloadRequest = new ReportTask();
        browseRequest = new ClearHistoryTask();
        eventTracker = new WallpaperDetailTask();
        followRequest = null;
        exposureTracker = new FollowOrRandomCategoriesTask(0);
        subscription = null;
        parentCallback = null;
        normalDownloader = null;
        dynamicDownloader = null;
        chargeDownloader = null;
        downloader = null;
        dbWallpaper = null;
    }

    /**
     * Fields get the same defaults as the no-argument constructor; the downloaders are then built
     * around this presenter so they can reach its state.
     */
    public WallpaperDetailPresenter(PermissionChecker parentCallback) {
        page = 1;
        selectedId = -1L;
        hasLoaded = false;
        hasError = false;
        isFavoriteChanged = false;
        isLocal = false;
        isLocalChecked = false;
        sourceName = "";
        sourceType = "";
        category = null;
        author = null;
        tag = null;
        relatedList = null;
        statsTracker = new DelayedWallPaperTask();
        cacheTracker = new ApplyPortfolioTask(1);
        sessionTracker = new UriToFileCopyTask();
        shareTracker = new LogoutTask();
        downloadRequest = new ReportTask();
        browseRequest = new ClearHistoryTask();
        eventTracker = new WallpaperDetailTask();
        followRequest = null;
        exposureTracker = new FollowOrRandomCategoriesTask(0);
        subscription = null;
        this.parentCallback = null;
        normalDownloader = null;
        dynamicDownloader = null;
        chargeDownloader = null;
        downloader = null;
        dbWallpaper = null;
        this.parentCallback = parentCallback;
        normalDownloader = new ImageDownloadPresenter(this);
        dynamicDownloader = new FavoriteMovPresenter(this);
        chargeDownloader = new MovWallpaperPresenter(this);
    }

    /**
     * Appends only a non-empty page, always ends the refresh spinner, and marks load-more finished
     * when a page comes back null or empty. Example: 0 items means no append, then finishRefresh
     * and finishLoadMore.
     */
    public static void updateAdapterList(WallpaperDetailPresenter detailPresenter, List<WallpaperBean> wallpapers) {
        if (wallpapers != null && wallpapers.size() > 0) {
            detailPresenter.mPresenterView.appendWallpapers(wallpapers);
        }
        detailPresenter.mPresenterView.finishRefresh();
        if (wallpapers == null || wallpapers.size() == 0) {
            detailPresenter.mPresenterView.finishLoadMore();
        }
    }

    /**
     * Offline: shows a toast and records an offline download stat, and nothing is downloaded.
     * Online with no downloader chosen: returns silently. Otherwise the method id is stored on the
     * bean before the download starts, so the downloader can read it.
     */
    public void startDownload(String movId) {
        if (!NetworkMonitor.getInstance().isNetworkAvailable(mActivity)) {
            ToastUtil.show(2131886478);
            DownloadStats.reportOffline(wallpaper, fromPage);
        } else {
            if (downloader == null) {
                return;
            }
            wallpaper.downLoad_method = movId;
            downloader.download(wallpaper);
        }
    }

    // Local wallpapers are always available; online ones only when their file exists on disk.
    public boolean isWallpaperCached() {
        if (!wallpaper.isOnline())
            return true;

        String path;
        String name;
        // Static wallpapers are looked up by the name in their image URL; dynamic and charge ones
        // by the name in their video URL.
        name = getFileName(wallpaper.getUrl());
        if (wallpaper.getType().equalsIgnoreCase("dynamic") || wallpaper.getType().equalsIgnoreCase("charge")) {
            name = getFileName(wallpaper.getMovUrl());
        }

        // Online dynamic and charge files are looked for in the movies folder; all other online
        // files in the pictures folder.
        path = WallpaperPaths.getPicturesWallartDir();
        if (wallpaper.getType().equalsIgnoreCase("dynamic") || wallpaper.getType().equalsIgnoreCase("charge")) {
            if(wallpaper.isOnline()){
                path = WallpaperPaths.getMoviesWallartDir();
            }
        }
        else{
            if(! wallpaper.isOnline()){
                path = LocalDataManager.staticDir;
            }
        }

        String absPath = null;
        // Adds a separator only when the folder lacks a trailing "/". Example: "dir" with "b.jpg"
        // gives "dir/b.jpg". An empty name or folder leaves absPath null, so the result is false.
        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(path)) {
            if (path.endsWith("/")) {
                absPath = path + name;
            } else {
                absPath = new StringBuilder(path).append(File.separator).append(name).toString();
            }

            if (TextUtils.isEmpty(absPath)) {
                absPath = null;
            } else if (!FileUtils.fileExists(absPath)) {
                absPath = null;
            }
        }
        return absPath != null;
    }

    /**
     * Drops everything from the last "?" and keeps what follows the last "/". Example:
     * "a/b/c.jpg?x=1" gives "c.jpg". With no "/", lastIndexOf gives -1 and the whole string is
     * kept.
     */
    public String getFileName(String mwUrl) {
        String pathTmp = mwUrl;
        if(mwUrl.contains("?")){
            pathTmp = pathTmp.substring(0, pathTmp.lastIndexOf("?"));
        }
        return pathTmp.substring(pathTmp.lastIndexOf("/") + 1);
    }

    /**
     * Searches the bean's own picture set for the entry with the same id, copies the collection
     * flag and count into it, and stops at the first match. With no match the set is left
     * unchanged. The subscribers in this package call it only when isImageSet is true.
     */
    public static void syncCollectionState(WallpaperDetailPresenter detailPresenter, WallpaperBean updatedBean) {
        List<WallpaperBean> wallpapers = updatedBean.getWallpaperSet();
        int i = 0;

        while (i < wallpapers.size()) {
            if (updatedBean.getId() == wallpapers.get(i).getId()) {
                wallpapers.get(i).setCollection(updatedBean.isCollection());
                wallpapers.get(i).setCollect(updatedBean.getCollect());
                break;
            }

            ++i;
        }

    }

    public void checkFollowStatus(WallpaperBean currentWallpaper, FollowStateListener listener) {
        // Without network, or when the wallpaper has no creator (id 0), the listener is told false
        // and nothing is queried.
        if (!NetworkMonitor.isNetworkAvailable(mActivity)) {
            listener.onChanged(false);
        } else {
            if (currentWallpaper.getCreatorId() == 0) {
                listener.onChanged(false);
            } else {
                MyFollowBean followBean = DatabaseProvider.getInstance()
                        .getTagDao(mActivity)
                        .findById(currentWallpaper.getCreatorId());

                // A record already confirmed by the server answers on its own and ends the check.
                // An unconfirmed record is reported at once and then checked against the server,
                // so the listener may be called twice.
                if (followBean != null) {
                    if (followBean.isCheckService()) {
                        listener.onChanged(followBean.isFollow());
                        return;
                    } else {
                        listener.onChanged(followBean.isFollow());
                    }
                }

                if (followRequest != null) {
                    followRequest.cancel();
                }

                // Sends the single creator id as a string under "creatorIds".
                followRequest = new MapRequestTask(0);
                HashMap params = new HashMap();
                params.put("creatorIds", "" + currentWallpaper.getCreatorId());
                followRequest.setParams(params);
                followRequest.execute(new ToastSubscriber<List<CheckFollowBean>>() {
                    @Override
                    public void onNext(List<CheckFollowBean> nextBeans) {
                        label66:
                        for (int i = 0; i < nextBeans.size(); ++i) {
                            // Only the entry for this creator counts; isFollowed equal to 1 means
                            // followed, and any other value means not followed.
                            if (nextBeans.get(i).getId() == currentWallpaper.getCreatorId()) {
                                boolean follow = false;
                                if (nextBeans.get(i).getIsFollowed() == 1) {
                                    follow = true;
                                }

                                currentWallpaper.setIsFollow(nextBeans.get(i).getIsFollowed());
                                if (listener != null) {
                                    listener.onChanged(follow);
                                }

                                MyFollowBean bean = DatabaseProvider.getInstance()
                                        .getTagDao(mActivity)
                                        .findById(currentWallpaper.getCreatorId());

                                // Inserts or updates the local record with checkService set, so
                                // later checks for this creator return from the cache without a
                                // request.
                                if (bean != null) {
                                    bean.setCheckService(true);
                                    bean.setFollow(follow);
                                    DatabaseProvider.getInstance()
                                            .getTagDao(mActivity)
                                            .update(bean);
                                } else {
                                    bean = new MyFollowBean();
                                    bean.setId(currentWallpaper.getCreatorId());
                                    bean.setAvatar(currentWallpaper.getCreatorAvatar());
                                    bean.setFollow(follow);
                                    bean.setCheckService(true);
                                    DatabaseProvider.getInstance()
                                            .getTagDao(mActivity)
                                            .insert(bean);
                                }
                                break label66;
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
            }

        }
    }

    /**
     * A local wallpaper is recorded only after isLocalChecked is set.
     */
    public void recordBrowse() {
        if (isLocal && !isLocalChecked) {
            return;
        }

        // Logged-in users have the browse recorded on the server; everyone else has it stored in
        // the local tables.
        if (AccountManager.isLoggedIn()) {
            browseRequest.setParam(wallpaper.getId());
            browseRequest.execute(new BrowseSubscriber());
        } else {
            // Inserts the wallpaper row or updates an existing one, so the stored copy follows the
            // latest bean.
            if (DatabaseProvider.getInstance().getFollowDao(mActivity).getById(dbWallpaper.getId()) == null) {
                DatabaseProvider.getInstance().getFollowDao(mActivity).insert(dbWallpaper);
            } else {
                DatabaseProvider.getInstance().getFollowDao(mActivity).update(dbWallpaper);
            }

            // Keeps one browse row per wallpaper and refreshes its time on each view instead of
            // adding duplicates. Listeners are then notified with code 4100.
            BrowseBean bean = DatabaseProvider.getInstance().getCacheDao(mActivity).findById(dbWallpaper.getId());
            if (bean == null) {
                bean = new BrowseBean();
                bean.setTime(System.currentTimeMillis());
                bean.setWallpaperId(dbWallpaper.getId());
                DatabaseProvider.getInstance().getCacheDao(mActivity).insert(bean);
            } else {
                bean.setTime(System.currentTimeMillis());
                DatabaseProvider.getInstance().getCacheDao(mActivity).update(bean);
            }

            ChangeNotifier.getInstance().notifyListener(4100L);
        }
    }

    public void recordDownload() {
        // Set for local wallpapers whether or not a user is logged in.
        if (isLocal) {
            InterstitialAds.localDownloadFlag = true;
        }

        if (AccountManager.isLoggedIn()) {
            downloadRequest.setParam(wallpaper.getId());
            downloadRequest.execute(new DownloadSubscriber());
        } else {
            // Unlike recordBrowse, an existing wallpaper row is left as it is.
            if (DatabaseProvider.getInstance().getFollowDao(mActivity).getById(dbWallpaper.getId()) == null) {
                DatabaseProvider.getInstance().getFollowDao(mActivity).insert(dbWallpaper);
            }

            // Only the first download of a wallpaper creates a row, so its time stays the first
            // download time. The 4101 notice goes out only on that first insert, and not for a
            // local wallpaper that is not yet checked.
            if (DatabaseProvider.getInstance().getSettingsDao(mActivity).getByWallpaperId(dbWallpaper.getId()) == null) {
                DownloadBean bean = new DownloadBean();
                bean.setTime(System.currentTimeMillis());
                bean.setWallpaperId(dbWallpaper.getId());
                DatabaseProvider.getInstance().getSettingsDao(mActivity).insert(bean);

                if (!isLocal || isLocalChecked) {
                    ChangeNotifier.getInstance().notifyListener(4101L);
                }
            }
        }
    }

    /**
     * A stored author always wins; the bean built from the wallpaper is used only when author is
     * null.
     */
    public AuthorBean ensureAuthor(WallpaperBean wallpaperBean) {
        AuthorBean authorBean = new AuthorBean();
        authorBean.setCreatorId(wallpaperBean.getCreatorId());
        authorBean.setCreatorAvatar(wallpaperBean.getCreatorAvatar());
        authorBean.setFollow(wallpaperBean.getIsFollow());
        return author != null ? author : authorBean;
    }

    /**
     * Adds a local follow record from the wallpaper's creator data when an avatar is present and
     * none is stored yet; isFollow equal to 1 maps to followed. Returns true when an author is set
     * or the wallpaper carries an avatar.
     */
    public boolean ensureFollowCached(WallpaperBean bean) {
        if (!TextUtils.isEmpty(bean.getCreatorAvatar()) &&
                DatabaseProvider.getInstance().getTagDao(mActivity).findById(bean.getCreatorId()) == null) {

            MyFollowBean followBean = new MyFollowBean();
            followBean.setId(bean.getCreatorId());
            followBean.setAvatar(bean.getCreatorAvatar());
            followBean.setFollow(bean.getIsFollow() == 1);
            DatabaseProvider.getInstance().getTagDao(mActivity).insert(followBean);
        }

        return author != null || !TextUtils.isEmpty(bean.getCreatorAvatar());
    }

    /**
     * Loads the detail interstitial with the caller's listener wrapped in FullscreenAdListener
     * together with this presenter. It then logs the load start with the view's page name as the
     * position.
     */
    public void loadInterstitialAd(InterstitialAdListener adListener) {
        interstitialAd = AdLoaderFactory.create(mActivity, 1, AdConfigBean.AdUnit.DETAIL_INTERSTITIAL.getId(),
                new FullscreenAdListener(this, adListener));
        interstitialAd.load();
        String position = mPresenterView.getPageName();
        Bundle bundle = new Bundle();
        bundle.putString("position", position);
        DensityUtils.logEvent(bundle, "Fullscreen_ad_start_load");
    }

    /**
     * Marks the bean as changed by the user and moves the count by one. Example: 5 becomes 6 on
     * add and 4 on remove. The presenter argument is not read.
     */
    public static void updateFavorite(WallpaperDetailPresenter detailPresenter, WallpaperBean wallpaperBean, boolean isFavorite) {
        if (isFavorite) {
            wallpaperBean.setUserFavoriteChange(true);
            wallpaperBean.setCollection(true);
            wallpaperBean.setCollect(wallpaperBean.getCollect() + 1);
        } else {
            wallpaperBean.setUserFavoriteChange(true);
            wallpaperBean.setCollection(false);
            wallpaperBean.setCollect(wallpaperBean.getCollect() - 1);
        }
    }

    /**
     * Fires a sync task for the given user, wallpaper and page, and ignores its result through
     * NoOpSubscriber.
     */
    public static void reportEvent(long wallpaperId, Long userId, String pageName, String eventName) {
        SyncFavoritesTask task = new SyncFavoritesTask();
        task.setParams(userId, wallpaperId, pageName);
        // The extra parameter is only added when the request carries a parameter map.
        ParamBundle params = task.extraParams;
        if (params != null) {
            ((Map) params.values).put("param3", eventName);
        }
        task.execute(new NoOpSubscriber());
    }
}
