/*
 * Runs a full-screen wallpaper detail page: a ViewPager2 of wallpapers inside a
 * SmartRefreshLayout, with a toolbar, download, setting and premium-unlock dialogs, and rewarded
 * or interstitial ads. onViewCreated builds the pager from the presenter's relatedList, opens it
 * at the presenter's wallpaper and wires load-more to a paging callback. loadWallpapers picks a
 * category, tag or author request, and results come back through DetailView methods such as
 * appendWallpapers, finishRefresh and finishLoadMore. Fields such as adShowing, displayMode and
 * setWallpaperDone carry state between dialogs, ad callbacks and the presenter's permission
 * checks, and unbind releases ads, dialogs, the toolbar animation, the delayed task and the shared
 * video player. A second group of methods, starting at initView, drives a horizontal
 * WallpaperPagerAdapter and acts only when activityPresenter is set.
 */
package com.belbera.customizechanger.ui.fragment.wallpaper.impl;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.AdTimeoutAndMenuDialogRunnable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import rewardad.AdService;

import app.wallpaper.adapter.WallpaperDetailAdapter;

import analytics.AnalyticsLogger;

import app.request.ApiRequest;

import butterknife.BindView;

import app.ads2.ProgressCallback;

import com.applovin.exoplayer2.a.PermissionAndPagingCallback;
import com.applovin.exoplayer2.a.DownloadGrantAndSyncCallback;
import com.belbera.customizechanger.R;
import com.belbera.customizechanger.bean.AdConfigBean;
import com.belbera.customizechanger.bean.AuthorBean;
import com.belbera.customizechanger.bean.Category;
import com.belbera.customizechanger.bean.FavoriteChangeBean;
import com.belbera.customizechanger.bean.WallpaperBean;
import com.belbera.customizechanger.manage.AdConfigManager;
import com.belbera.customizechanger.manage.ChangeNotifier;
import com.belbera.customizechanger.manage.SubscriptionChecker;
import com.belbera.customizechanger.manage.VideoPlayerManager;
import com.belbera.customizechanger.manage.WallpaperPaths;
import com.belbera.customizechanger.ui.activity.subscribe.SubscribeActivity;
import com.belbera.customizechanger.ui.dialog.DownloadDialog;
import com.belbera.customizechanger.ui.dialog.PremiumFuncUnlockDialog;
import com.belbera.customizechanger.ui.dialog.SettingWallpaperDialog;
import com.belbera.customizechanger.widget.MWToolbar;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.belbera.customizechanger.ui.fragment.wallpaper.service.WallpaperStateListener;
import com.google.android.exoplayer2.ExoPlayer;

import contract.DetailView;

import app.core.EventBusHolder;

import app.database.DatabaseProvider;

import app.wallpaper.detail.AdCallbackAdapter;
import app.wallpaper.detail.LoadMoreWallpaperSubscriber;
import app.wallpaper.detail.DialogDismissListener;
import app.wallpaper.detail.InterstitialAdListener;
import app.wallpaper.detail.ItemCallback;
import app.wallpaper.detail.WallpaperPageSubscriber;
import app.wallpaper.detail.PageChangeListener;

import dialogs.ConfirmDialog;
import dialogs.LoadingMessageDialog;

import adloader.AdLoaderBase;

import app.reflect2.MiscUtils;

import refresh2.MessageView;
import refresh2.SecondaryMessageView;

import app.ui.toast.ToastSubscriber;
import app.dispatch.ActionRunnable;
import app.tasks2.EventDispatcher;

import stats.StatsReporter;

import app.wallpaper.task.DelayedVoidTask;

import ui.PresenterFragment;

import app.common.DeviceUtils;
import app.common.ListenerManager;
import app.common.NetworkMonitor;
import app.common.ToastUtil;

import com.applovin.exoplayer2.e.b.FollowStateAndRefreshCallback;

import adapter.WallpaperPagerAdapter;
import ads.AdHelper;
import app.common.AccountManager;
import common.ShareHelper;
import theme.ThemeManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Implements DetailView so the presenter can drive dialogs and list updates, and
 * ListChangeListener so favourite changes made elsewhere reach the wallpapers shown here.
 */
public class WallpaperDetailFragmentView extends PresenterFragment<WallpaperDetailPresenter>
        implements DetailView, ListenerManager.ListChangeListener {
    public ConfirmDialog loader;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.toolbar)
    public MWToolbar mToolbar;
    @BindView(R.id.view_pager)
    public ViewPager2 mViewPager;
    /**
     * Only one toolbar animation runs at a time: animateToolbar returns early while this one is
     * running, and unbind cancels it and drops its listeners.
     */
    public ObjectAnimator toolbarAnimator;
    public WallpaperStateListener helper;
    /**
     * Starts at 1 and is overwritten by the choice made in the setting dialog; the presenter reads
     * it through getDisplayMode.
     */
    public int displayMode = 1;
    /**
     * Set when loadWallpapers starts and cleared by finishRefresh; it stays true if no source
     * matches and no request is sent.
     */
    public boolean loading = false;
    /**
     * Set to true by finishLoadMore once the list has no more pages; nothing in this class sets it
     * back to false.
     */
    public boolean loadingMore = false;
    /**
     * Stored by requestWallpaperPermission before the permission check and read back through
     * isSetWallpaperDone; the setting dialog passes true.
     */
    public boolean setWallpaperDone = false;
    public LoadingMessageDialog messageDialog = null;
    public SettingWallpaperDialog settingDialog = null;
    public DownloadDialog downloadDialog = null;
    /**
     * Created lazily by dismissDownloadDialogDelayed and reused; each call cancels the pending run
     * first, and unbind cancels it as well.
     */
    public DelayedVoidTask requestTask = null;
    public WallpaperDetailAdapter adapter = null;
    /**
     * Copied from SubscriptionChecker.purchasing in onViewCreated.
     */
    public boolean adDisabled = false;
    /**
     * Created in onViewCreated only when SubscriptionChecker.purchasing is false; otherwise it
     * stays null and is still the listener passed to AdService.showAd.
     */
    public AdCallbackAdapter adListener = null;
    public InterstitialAdListener interstitialListener = null;
    public PremiumFuncUnlockDialog premiumDialog = null;
    /**
     * Cleared in onViewCreated and after every showDetailAd. While it is true, showDetailAd starts
     * the download with source "ad" instead of showing another ad, and the premium dialog's ad
     * choice loads nothing.
     */
    public boolean adShowing = false;
    /**
     * Placement and analytics name passed to AdService: onViewCreated sets "creator" for an author
     * source, "gallery" for image sets, and "detailPage" otherwise.
     */
    public String pageName = "detailPage";

    // Asks for image access (media images on Android 13+, storage before) so the wallpaper can be set
    public static void requestWallpaperPermission(WallpaperDetailFragmentView view, boolean setWallpaperDone) {
        // Stored before the request, so the value is already in place when isSetWallpaperDone is
        // read during the permission flow.
        view.setWallpaperDone = setWallpaperDone;
        // Android 13 (TIRAMISU) and later ask for the media-images permission set, earlier
        // versions for the storage set; both branches pass the same message string and the same
        // code 8192.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            view.presenter.isGranted(view.requireActivity().getString(2131886500), 8192, WallpaperPaths.MEDIA_IMAGES_PERMISSIONS);
        } else {
            view.presenter.isGranted(view.requireActivity().getString(2131886500), 8192, WallpaperPaths.STORAGE_PERMISSIONS);
        }
    }

    /**
     * Either continues after an ad or shows one. If adShowing is already true, the presenter
     * downloads with source "ad"; otherwise AdService shows the ad for pageName with adListener.
     * adShowing is cleared in both cases, so the next call shows an ad again.
     */
    public static void showDetailAd(WallpaperDetailFragmentView view) {
        if (view.adShowing) {
            view.presenter.startDownload("ad");
        } else {
            AdService.getInstance().showAd(view.requireActivity(), view.adListener, view.pageName);
        }
        view.adShowing = false;
    }

    @Override
    public final void showMessageDialog(String message) {
        if (requireActivity() == null) {
            return;
        }
        // The dialog is built on first use and reused; later calls only change its message and
        // show it again.
        if (this.messageDialog == null) {
            this.messageDialog = new LoadingMessageDialog(requireActivity());
        }
        this.messageDialog.setMessage(message);
        this.messageDialog.show();
    }

    /**
     * Builds the page in a fixed order: toolbar, title, pager size and adapter, starting position,
     * refresh layout, ad listener and page name, then the entry ad and the tag observer. An
     * existing adapter is kept, so a second run reuses its list and only gets new callbacks.
     */
    @Override
    public final void onViewCreated() {
        // The other version's page presenter, when the host made one (W's own presenter is none: null).
        this.activityPresenter = this.presenter instanceof WallpaperListFragment ? (WallpaperListFragment) this.presenter : null;
        // A fresh page starts with no ad in progress, and adDisabled follows the current purchase
        // state.
        this.adShowing = false;
        this.adDisabled = SubscriptionChecker.purchasing;
        // Registers for favourite-list changes through onListChanged; unbind removes the
        // registration.
        ListenerManager.getInstance().addListener(this);
        this.mToolbar.setBackButtonVisible(true);
        this.mToolbar.setBackButtonIcon(2131231685);
        // Only when isLocalChecked is set does the toolbar get a one-item menu and the alternative
        // menu icon.
        if (this.presenter.isLocalChecked) {
            ArrayList<MWToolbar.MenuItem> arrayList = new ArrayList<>();
            arrayList.add(new MWToolbar.MenuItem(-1, 2131231102, 2131886288, new AdTimeoutAndMenuDialogRunnable(this, 14), false));
            this.mToolbar.setMenu(arrayList);
            this.mToolbar.menuButton.setImageResource(2131231329);
        }
        // The title is 1-based: a wallpaper at index 0 of 40 shows "1/40"; one missing from
        // relatedList gives indexOf -1 and shows "0/40".
        updateTitle(this.presenter.relatedList.indexOf(this.presenter.wallpaper) + 1);
        ViewGroup.LayoutParams layoutParams = this.mViewPager.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The pager is set to the screen height rather than its parent's, so each vertical page
        // fills the display.
        layoutParams.height = DeviceUtils.getScreenHeight(requireActivity());
        this.mViewPager.setLayoutParams(layoutParams);
        if (this.adapter == null) {
            this.adapter = new WallpaperDetailAdapter(requireActivity(), this.presenter.relatedList, this.presenter, this.presenter.tag);
        }
        this.adapter.callback = new DownloadGrantAndSyncCallback(this, 6);
        this.adapter.listener = new ItemCallback(this);
        this.mViewPager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        // Three pages on each side of the current one are kept laid out, so neighbouring
        // wallpapers are ready when the user swipes vertically.
        this.mViewPager.setOffscreenPageLimit(3);
        this.mViewPager.setAdapter(this.adapter);
        this.mViewPager.registerOnPageChangeCallback(new PageChangeListener(this));
        // Looks up the presenter's wallpaper with equals in the adapter's own list, which is the
        // list the pager shows; if it is absent, the pager opens at position 0.
        Iterator<WallpaperBean> iterator = this.adapter.wallpapers.iterator();
        int currentIndex;
        while (true) {
            if (!iterator.hasNext()) {
                currentIndex = 0;
                break;
            }
            WallpaperBean next = iterator.next();
            if (this.presenter.wallpaper.equals(next)) {
                currentIndex = this.adapter.wallpapers.indexOf(next);
                break;
            }
        }
        // Passing false jumps straight to the page without a scroll animation.
        this.mViewPager.setCurrentItem(currentIndex, false);
        this.presenter.recordBrowse();
        this.mViewPager.post(new ActionRunnable(this, 14));
        // Load-more stays enabled but runs only when the user pulls; it is never started
        // automatically at the end of the list.
        this.mRefreshLayout.setEnableLoadMore(true);
        this.mRefreshLayout.setEnableAutoLoadMore(false);
        // Normal pages get custom message views as header and footer. Set-image pages turn
        // pull-to-refresh off, keep the footer from following when the list has no more data, and
        // use the library's classic footer. Both branches use the same load-more callback.
        if (!this.presenter.isSetImage) {
            this.mRefreshLayout.setEnableRefresh(true);
            SecondaryMessageView secondaryMessageView = new SecondaryMessageView(requireActivity());
            secondaryMessageView.setMsg(requireActivity().getString(2131886582));
            MessageView messageView = new MessageView(requireActivity());
            messageView.setMsg(requireActivity().getString(2131886583));
            this.mRefreshLayout.setRefreshHeader(secondaryMessageView);
            this.mRefreshLayout.setRefreshFooter(messageView);
            // Pull-down reloads nothing: the header closes itself after 500 ms and reports
            // success.
            this.mRefreshLayout.setOnRefreshListener(refreshLayout -> refreshLayout.finishRefresh(500, true, Boolean.FALSE));
            this.mRefreshLayout.setOnLoadMoreListener(new PermissionAndPagingCallback(this, 12));
        } else {
            this.mRefreshLayout.setEnableRefresh(false);
            this.mRefreshLayout.setEnableFooterFollowWhenNoMoreData(false);
            this.mRefreshLayout.setRefreshFooter(new ClassicsFooter(requireActivity()));
            this.mRefreshLayout.setOnLoadMoreListener(new PermissionAndPagingCallback(this, 12));
        }
        if (!SubscriptionChecker.purchasing) {
            this.adListener = new AdCallbackAdapter(this);
        }
        if (this.presenter.sourceType.equals("author")) {
            this.pageName = "creator";
        } else if (this.presenter.sourceType.equals("imageSets")) {
            this.pageName = "gallery";
        } else {
            this.pageName = "detailPage";
        }
        // The entry rewarded ad shows only when this wallpaper is marked for ads, the user is not
        // in the middle of purchasing, and the DETAIL_REWARD unit is enabled in the ad config.
        if (this.presenter.wallpaper.isShowAd()) {
            if (!SubscriptionChecker.purchasing) {
                AdConfigManager adConfigManager = AdConfigManager.getInstance();
                AdConfigBean.AdUnit unit = AdConfigBean.AdUnit.DETAIL_REWARD;
                adConfigManager.isAdShown(unit);
                this.presenter.wallpaper.isShowAd();
                if (this.presenter.wallpaper.isShowAd() && AdConfigManager.getInstance().isAdShown(unit)) {
                    AdService.getInstance().showAd(requireActivity(), this.adListener, this.pageName);
                }
            }
        }
        WallpaperDetailPresenter wallpaperDetailPresenter = this.presenter;
        // The observer is tied to the activity's lifecycle, not this view's. presenter.mActivity
        // must be a FragmentActivity for the cast to succeed.
        DatabaseProvider.getInstance().getTagDao(wallpaperDetailPresenter.mActivity).loadAll()
                .observe((FragmentActivity) wallpaperDetailPresenter.mActivity, new EventDispatcher(wallpaperDetailPresenter, 14));
    }

    /**
     * Releases everything the page holds before the base unbind runs: ad loaders, the interstitial
     * and rewarded ads, the listener registration, an open download dialog, the toolbar animation,
     * the pending delayed task and the shared ExoPlayer.
     */
    @Override
    public final void unbind() {
        this.adapter.adLoader.releaseAll();
        AdLoaderBase interstitialAdLoader = this.presenter.interstitialAd;
        if (interstitialAdLoader != null) {
            interstitialAdLoader.destroy();
        }
        AdService.getInstance().releaseAd();
        ListenerManager.getInstance().removeListener(this);
        Dialog dialog = this.downloadDialog;
        if (dialog != null && dialog.isShowing()) {
            this.downloadDialog.dismiss();
        }
        Animator animator = this.toolbarAnimator;
        if (animator != null) {
            animator.cancel();
            this.toolbarAnimator.removeAllListeners();
        }
        ApiRequest delayedVoidTask = this.requestTask;
        if (delayedVoidTask != null) {
            delayedVoidTask.cancel();
        }
        // The player lives in the VideoPlayerManager singleton, so it is stopped if playing,
        // released and set to null there; any later playback needs a new player.
        VideoPlayerManager videoPlayerManager = VideoPlayerManager.getInstance();
        ExoPlayer videoPlayer = videoPlayerManager.player;
        if (videoPlayer != null) {
            if (videoPlayer.isPlaying()) {
                videoPlayerManager.player.stop();
            }
            videoPlayerManager.player.release();
            videoPlayerManager.player = null;
        }
        WallpaperDetailAdapter wallpaperDetailAdapter = this.adapter;
        if (wallpaperDetailAdapter != null) {
            // Clearing the adapter's loaded-URL map makes isCached return false for every URL
            // afterwards.
            HashMap<String, Boolean> loadedUrls = wallpaperDetailAdapter.loadedUrls;
            if (loadedUrls != null) {
                loadedUrls.clear();
            }
        }
        // Notifications 4100 and 4101 are sent only for non-local pages, while 4099 is sent in
        // both cases.
        if (!this.presenter.isLocal) {
            ChangeNotifier.getInstance().notifyListener(4100L);
            ChangeNotifier.getInstance().notifyListener(4101L);
        }
        ChangeNotifier.getInstance().notifyListener(4099L);
        super.unbind();
    }

    /**
     * When the current page's holder is attached and shows its creator panel, the page is updated
     * in place: follow status, collect icon and action buttons. With no attached RecyclerView the
     * item is rebound instead. Unless the current position has no wallpaper, the pages around it
     * are refreshed afterwards.
     */
    @Override
    public final void refreshCurrentItem() {
        WallpaperDetailAdapter wallpaperDetailAdapter = this.adapter;
        if (wallpaperDetailAdapter != null) {
            RecyclerView recyclerView = wallpaperDetailAdapter.recyclerView;
            int currentItem = this.mViewPager.getCurrentItem();
            if (recyclerView != null) {
                RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(this.mViewPager.getCurrentItem());
                if (viewHolder instanceof WallpaperDetailAdapter.BaseViewHolder) {
                    WallpaperDetailAdapter.BaseViewHolder holder = (WallpaperDetailAdapter.BaseViewHolder) viewHolder;
                    WallpaperDetailAdapter currentAdapter = this.adapter;
                    List<WallpaperBean> wallpapers = currentAdapter.wallpapers;
                    WallpaperBean wallpaper;
                    // Bounds check: a position at or past the end of the list, as after a removal,
                    // yields no wallpaper, and the item is simply rebound.
                    if (wallpapers != null && currentItem < wallpapers.size()) {
                        wallpaper = currentAdapter.wallpapers.get(currentItem);
                    } else {
                        wallpaper = null;
                    }
                    if (wallpaper == null) {
                        this.adapter.notifyItemChanged(this.mViewPager.getCurrentItem());
                        return;
                    }
                    View lockLayout = holder.creatorPanel;
                    // A visibility of 0 is View.VISIBLE; a hidden creator panel or a missing
                    // creator icon leaves the holder untouched.
                    if (lockLayout != null && holder.creatorIcon != null && lockLayout.getVisibility() == 0) {
                        this.presenter.checkFollowStatus(wallpaper, new FollowStateAndRefreshCallback(holder, 3));
                        holder.updateCollectIcon();
                        holder.updateActionButtons();
                    }
                }
            } else {
                this.adapter.notifyItemChanged(this.mViewPager.getCurrentItem());
            }
            WallpaperDetailAdapter preloadAdapter = this.adapter;
            int current = this.mViewPager.getCurrentItem();
            // Preload the pages around the current one
            preloadAdapter.refreshRange(current + 1, current + 8);
            // At page 10 the calls are refreshRange(11, 18) and refreshRange(2, 10); near the
            // start the lower argument goes negative, for example -8 at page 0, and is passed on
            // unchanged.
            preloadAdapter.refreshRange(current - 8, current);
        }
    }

    /**
     * Requests the next page of 20 from whichever source the presenter has, checked in the order
     * category, tag, author; if it has none, nothing is requested. Without a network connection it
     * closes the loading footer and shows a toast instead.
     */
    public final void loadWallpapers() {
        this.loading = true;
        WallpaperDetailPresenter wallpaperDetailPresenter = this.presenter;
        Activity activity = wallpaperDetailPresenter.mActivity;
        if (NetworkMonitor.getInstance().isNetworkAvailable(activity)) {
            if (wallpaperDetailPresenter.category != null) {
                // The start time goes to LoadMoreWallpaperSubscriber together with the request.
                long currentTimeMillis = System.currentTimeMillis();
                // The analytics source is the trimmed category type plus "_detail", so a type of "
                // hot " becomes "hot_detail".
                String source = wallpaperDetailPresenter.category.getType().trim() + "_detail";
                Bundle bundle = new Bundle();
                bundle.putString("source", source);
                AnalyticsLogger.logEvent(bundle, "pull_wallpaper");
                HashMap map = new HashMap<>(5);
                map.put("categoryId", "" + wallpaperDetailPresenter.category.getId());
                map.put("curPage", "" + wallpaperDetailPresenter.page);
                map.put("pageSize", "20");
                map.put("type", "static");
                // A seed of -1 means there is no seed; any other value is sent as a string.
                if (wallpaperDetailPresenter.seed != -1L) {
                    map.put("seed", wallpaperDetailPresenter.seed + "");
                }
                ApiRequest categoryRequest = wallpaperDetailPresenter.statsTracker;
                categoryRequest.setParams(map, Boolean.FALSE);
                categoryRequest.execute(new LoadMoreWallpaperSubscriber(wallpaperDetailPresenter, currentTimeMillis));
            } else if (wallpaperDetailPresenter.tag != null) {
                HashMap map = new HashMap<>();
                map.put("labelId", "" + wallpaperDetailPresenter.tag.getId());
                map.put("curPage", "" + wallpaperDetailPresenter.page);
                map.put("pageSize", "20");
                map.put("type", wallpaperDetailPresenter.type);
                ApiRequest labelRequest = wallpaperDetailPresenter.cacheTracker;
                labelRequest.setParams(map);
                labelRequest.execute(new WallpaperPageSubscriber(wallpaperDetailPresenter));
            } else {
                AuthorBean author = wallpaperDetailPresenter.author;
                if (author != null) {
                    ApiRequest authorRequest = wallpaperDetailPresenter.eventTracker;
                    // The author request takes the creator id, the page and the size 20 as direct
                    // arguments rather than a map.
                    authorRequest.setParams(author.getCreatorId(), wallpaperDetailPresenter.page, 20);
                    authorRequest.execute(new WallpaperPageSubscriber(wallpaperDetailPresenter));
                }
            }
        } else {
            wallpaperDetailPresenter.mPresenterView.finishRefresh();
            ToastUtil.showToast(2131886478);
        }
    }

    @Override
    public final boolean isCached(String url) {
        WallpaperDetailAdapter wallpaperDetailAdapter = this.adapter;
        return wallpaperDetailAdapter.loadedUrls != null && !TextUtils.isEmpty(url) ? wallpaperDetailAdapter.loadedUrls.containsKey(url) : false;
    }

    public final void showSettingDialog() {
        if (requireActivity() == null) {
            return;
        }
        // The dialog is reused, but its listener is replaced on every call, so only the latest
        // callback is live.
        if (this.settingDialog == null) {
            this.settingDialog = new SettingWallpaperDialog(requireActivity());
        }
        SettingWallpaperDialog dialog = this.settingDialog;
        dialog.listener = new ProgressCallback() {
            @Override
            public final void onProgress(int displayMode) {
                WallpaperDetailFragmentView wallpaperDetailFragmentView = WallpaperDetailFragmentView.this;
                wallpaperDetailFragmentView.displayMode = displayMode;
                if (wallpaperDetailFragmentView.presenter.isWallpaperCached()) {
                    WallpaperDetailFragmentView.this.presenter.recordDownload();
                    WallpaperDetailFragmentView view = WallpaperDetailFragmentView.this;
                    view.presenter.isGranted(view.requireActivity().getString(2131886586), 8193, WallpaperPaths.WALLPAPER_PERMISSIONS);
                } else {
                    WallpaperDetailPresenter wallpaperDetailPresenter = WallpaperDetailFragmentView.this.presenter;
                    WallpaperBean wallpaper = wallpaperDetailPresenter.wallpaper;
                    String source = wallpaperDetailPresenter.source;
                    String fromPage = wallpaperDetailPresenter.fromPage;
                    Category category = wallpaperDetailPresenter.category;
                    // A category id of 0 stands for no category in the report.
                    long categoryId = category == null ? 0L : category.getId();
                    WallpaperDetailPresenter currentPresenter = WallpaperDetailFragmentView.this.presenter;
                    // The unlock kind checks "ad" first, so a wallpaper that is both ad-gated and
                    // VIP reports "ad"; only a wallpaper that is neither reports "free".
                    StatsReporter.reportWallpaperAction(categoryId, wallpaper, "bt_set", source, fromPage,
                            currentPresenter.wallpaper.isShowAd() ? "ad" : currentPresenter.wallpaper.isVip() ? "member" : "free");
                    WallpaperDetailFragmentView.requestWallpaperPermission(WallpaperDetailFragmentView.this, true);
                }
            }

            @Override
            public final void cancel() {
            }
        };
        dialog.show();
    }

    /**
     * Slides the toolbar by its own height over 300 ms. With a height of 56 px, showing runs
     * translationY from -56 to 0 and hiding runs from 0 to -56. A call made while an animation is
     * running is dropped, not queued.
     */
    public final void animateToolbar(final boolean show) {
        if (this.mToolbar == null) {
            return;
        }
        Animator animator = this.toolbarAnimator;
        if (animator != null && animator.isRunning()) {
            return;
        }
        if (show) {
            new ObjectAnimator();
            View view = this.mToolbar;
            this.toolbarAnimator = ObjectAnimator.ofFloat(view, "translationY", new float[]{0 - view.getHeight(), 0.0f});
        } else {
            new ObjectAnimator();
            View view2 = this.mToolbar;
            this.toolbarAnimator = ObjectAnimator.ofFloat(view2, "translationY", new float[]{0.0f, 0 - view2.getHeight()});
        }
        this.toolbarAnimator.setDuration(300L);
        this.toolbarAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public final void onAnimationEnd(Animator animator) {
                if (!show) {
                    View view = WallpaperDetailFragmentView.this.mToolbar;
                    if (view != null) {
                        view.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public final void onAnimationStart(Animator animator) {
                if (show) {
                    View view = WallpaperDetailFragmentView.this.mToolbar;
                    if (view != null) {
                        view.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public final void onAnimationCancel(Animator animator) {
            }

            @Override
            public final void onAnimationRepeat(Animator animator) {
            }
        });
        this.toolbarAnimator.start();
    }

    /**
     * When isShowIndex is set, the title shows "current/total" in white, so page 3 of 40 reads
     * "3/40"; a null relatedList counts as 0. Otherwise the title is hidden.
     */
    public final void updateTitle(int pageNumber) {
        boolean showTitleIndex = this.presenter.isShowIndex;
        int i2 = 0;
        if (showTitleIndex) {
            this.mToolbar.setTitleVisible(true);
            this.mToolbar.setTitleColor(Color.WHITE);
            MWToolbar mWToolbar = this.mToolbar;
            StringBuilder sb = new StringBuilder().append(pageNumber).append("/");
            List relatedList = this.presenter.relatedList;
            mWToolbar.setTitle(sb.append(relatedList != null ? relatedList.size() : i2).toString());
        } else {
            this.mToolbar.setTitleVisible(false);
        }
    }

    @Override
    public final void onListChanged(ArrayList arrayList) {
        WallpaperDetailPresenter wallpaperDetailPresenter = this.presenter;
        for (int i = 0; i < wallpaperDetailPresenter.relatedList.size(); i++) {
            for (int j = 0; j < arrayList.size(); j++) {
                FavoriteChangeBean favoriteChangeBean = (FavoriteChangeBean) arrayList.get(j);
                if (((WallpaperBean) wallpaperDetailPresenter.relatedList.get(i)).isImageSet()) {
                    List<WallpaperBean> wallpaperSet = ((WallpaperBean) wallpaperDetailPresenter.relatedList.get(i)).getWallpaperSet();
                    for (int k = 0; k < wallpaperSet.size(); k++) {
                        if (favoriteChangeBean.getId() == wallpaperSet.get(k).getId()) {
                            wallpaperSet.get(k).setCollection(favoriteChangeBean.isFavorite());
                            wallpaperSet.get(k).setCollect(favoriteChangeBean.getCollectCount());
                        }
                    }
                }
                if (favoriteChangeBean.getId() == ((WallpaperBean) wallpaperDetailPresenter.relatedList.get(i)).getId()) {
                    ((WallpaperBean) wallpaperDetailPresenter.relatedList.get(i)).setCollection(favoriteChangeBean.isFavorite());
                    ((WallpaperBean) wallpaperDetailPresenter.relatedList.get(i)).setCollect(favoriteChangeBean.getCollectCount());
                    break;
                }
            }
        }
        Activity activity = wallpaperDetailPresenter.mActivity;
        if (activity != null && !activity.isFinishing()) {
            wallpaperDetailPresenter.mPresenterView.refreshCurrentItem();
        }
    }

    @Override
    public final void showDownloadMessage(String animationPath, int messageId) {
        if (getDownloadDialog() == null) {
            return;
        }
        getDownloadDialog().setAnimationPath(animationPath);
        getDownloadDialog().setShowProgress(false);
        getDownloadDialog().setMessage(messageId);
    }

    @Override
    public final void finishRefresh() {
        this.loading = false;
        SmartRefreshLayout smartRefreshLayout = this.mRefreshLayout;
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public final void dismissMessageDialog() {
        Dialog dialog = this.messageDialog;
        if (dialog == null) {
            return;
        }
        if (dialog.isShowing()) {
            this.messageDialog.dismiss();
        }
    }

    @Override
    public final void finishLoadMore() {
        this.loadingMore = true;
        SmartRefreshLayout smartRefreshLayout = this.mRefreshLayout;
        if (smartRefreshLayout != null) {
            smartRefreshLayout.setNoMoreData(true);
        }
    }

    @Override
    public final void dismissDownloadDialogDelayed() {
        if (this.requestTask == null) {
            this.requestTask = new DelayedVoidTask();
        }
        this.requestTask.cancel();
        ApiRequest task = this.requestTask;
        task.setParams(2);
        task.execute(new ToastSubscriber() {
            @Override
            public final void onNext(Object result) {
                Dialog dialog = WallpaperDetailFragmentView.this.downloadDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
    }

    @Override
    public final void appendWallpapers(List<WallpaperBean> list) {
        WallpaperDetailAdapter wallpaperDetailAdapter = this.adapter;
        int size = wallpaperDetailAdapter.wallpapers.size();
        wallpaperDetailAdapter.wallpapers.addAll(list);
        if (AdConfigManager.getInstance().isAdShown(AdConfigBean.AdUnit.DETAIL_INFO)) {
            wallpaperDetailAdapter.wallpapers = wallpaperDetailAdapter.insertAds(wallpaperDetailAdapter.wallpapers);
        }
        wallpaperDetailAdapter.notifyItemRangeInserted(size, wallpaperDetailAdapter.wallpapers.size() - size);
    }

    @Override
    public final void showDownloadDialog(String message, boolean showProgress) {
        if (requireActivity() == null) {
            return;
        }
        if (this.downloadDialog == null) {
            this.downloadDialog = new DownloadDialog(requireActivity());
        }
        this.downloadDialog.setAnimationPath("lottie/loading_download.json");
        DownloadDialog dialog = this.downloadDialog;
        dialog.message = message;
        TextView tvMsg = dialog.tvMsg;
        if (tvMsg != null) {
            tvMsg.setText(message);
        }
        this.downloadDialog.setProgress(0.0f);
        this.downloadDialog.setShowProgress(showProgress);
        this.downloadDialog.setCanceledOnTouchOutside(false);
        this.downloadDialog.setOnDismissListener(new DialogDismissListener(this));
        this.downloadDialog.show();
    }

    @Override
    public final void removeItem(int position) {
        EventBusHolder holder = EventBusHolder.getInstance();
        WallpaperBean wallpaper = this.adapter.getWallpaper(position);
        // The shared list of removed wallpapers is created on first use.
        if (holder.removedWallpapers == null) {
            holder.removedWallpapers = new ArrayList<>();
        }
        holder.removedWallpapers.add(wallpaper);
        this.adapter.wallpapers.remove(position);
        if (this.adapter.wallpapers.isEmpty()) {
            requireActivity().finish();
            return;
        }
        this.adapter.notifyItemRemoved(position);
        WallpaperDetailAdapter wallpaperDetailAdapter = this.adapter;
        // Rebinds the items that shifted down from that position, so their position-dependent state
        // matches.
        wallpaperDetailAdapter.notifyItemRangeChanged(position, wallpaperDetailAdapter.getItemCount() - position);
    }

    @Override
    public final void showPremiumDialog() {
        PremiumFuncUnlockDialog dialog = new PremiumFuncUnlockDialog(requireActivity());
        this.premiumDialog = dialog;
        dialog.adMode = 0;
        dialog.listener = new PremiumFuncUnlockDialog.UnlockListener() {
            @Override
            public final void onAction(int i) {
                Dialog premium = WallpaperDetailFragmentView.this.premiumDialog;
                if (premium != null) {
                    premium.dismiss();
                }
                if (i == 2) {
                    Bundle bundle = new Bundle();
                    bundle.putString("way", "AD");
                    MiscUtils.logEvent(bundle, "detailPage_select_window_show");
                    WallpaperDetailFragmentView view = WallpaperDetailFragmentView.this;
                    if (!view.adShowing) {
                        if (AdService.getInstance().isAdReady()) {
                            AdService.getInstance().setPosition(view.pageName);
                        } else {
                            if (AdConfigManager.getInstance().isAdShown(AdConfigBean.AdUnit.DETAIL_INTERSTITIAL)) {
                                // The interstitial listener is created once and reused for later
                                // loads.
                                if (view.interstitialListener == null) {
                                    view.interstitialListener = new InterstitialAdListener(view);
                                }
                                view.presenter.loadInterstitialAd(view.interstitialListener);
                            }
                            if (!NetworkMonitor.getInstance().isNetworkAvailable(view.requireActivity())) {
                                ToastUtil.showToast(2131886478);
                            }
                        }
                    }
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("way", "member");
                    MiscUtils.logEvent(bundle, "detailPage_select_window_show");
                    Bundle launchBundle = new Bundle();
                    launchBundle.putString("from_page", "wallpaper_detail_page_window");
                    SubscribeActivity.SubscribeLauncher.start(WallpaperDetailFragmentView.this.requireActivity(), launchBundle);
                }
            }

            @Override
            public final void dismiss() {
                // The "close" event is logged only when a dialog exists to dismiss.
                Dialog premium = WallpaperDetailFragmentView.this.premiumDialog;
                if (premium != null) {
                    premium.dismiss();
                    Bundle bundle = new Bundle();
                    bundle.putString("way", "close");
                    MiscUtils.logEvent(bundle, "detailPage_select_window_show");
                }
            }
        };
        dialog.show();
    }

    @Override
    public final void updateDownloadProgress(float progress) {
        // Relies on showDownloadDialog or getDownloadDialog having created the dialog; progress
        // and message are updated only while it is showing.
        if (this.downloadDialog.isShowing()) {
            this.downloadDialog.setProgress(progress);
            this.downloadDialog.setMessage(2131886540);
        }
    }

    @Override
    public final DownloadDialog getDownloadDialog() {
        if (requireActivity() == null) {
            return null;
        }
        // Created on first request and reused, so every download message and progress update goes
        // to the same dialog.
        if (this.downloadDialog == null) {
            this.downloadDialog = new DownloadDialog(requireActivity());
        }
        return this.downloadDialog;
    }

    @Override
    public final int getLayoutId() {
        return 2131558609;
    }

    @Override
    public final int getDisplayMode() {
        return this.displayMode;
    }

    @Override
    public final void onListCleared() {
    }

    @Override
    public final boolean isSetWallpaperDone() {
        return this.setWallpaperDone;
    }

    @Override
    public final String getPageName() {
        return this.pageName;
    }

    // The other version's detail page (its tablet and single-wallpaper variants override or call these; W's
    // phone page calls none of them and keeps its own vertical pager above).

    /** W's presenter when it is the other version's page presenter (its page state read there), else null. */
    public WallpaperListFragment activityPresenter;
    /** The other version's pages side by side (null on W's page, whose pages are {@link #adapter}). */
    public WallpaperPagerAdapter pagerAdapter;

    /**
     * The other version's page set-up, for its page presenter only (W's own onViewCreated does not run it): its
     * list as pages side by side, opened at its wallpaper, each page change taken as the current page.
     */
    @Override
    public void initView() {
        WallpaperListFragment page = this.activityPresenter;
        if (page == null) {
            return;
        }
        // The child fragment manager is taken once and stored on the page presenter, so later
        // set-ups reuse it.
        if (page.fragmentManager == null) {
            page.fragmentManager = this.fragment.getChildFragmentManager();
        }
        this.pagerAdapter = new WallpaperPagerAdapter(getHostContext(), page.fragmentManager, page, page.detailType);
        // With no relatedList, the adapter keeps the data it already has.
        if (page.relatedList != null) {
            this.pagerAdapter.data = page.relatedList;
        }
        // The starting position falls back to 0 when the wallpaper is not in the data and indexOf
        // returns -1.
        this.pagerAdapter.currentPosition = Math.max(0, this.pagerAdapter.data.indexOf(page.wallpaper));
        this.pagerAdapter.onDataSet();
        // Orientation and offscreen limit are set before the adapter is attached and the first
        // page is chosen.
        setupViewPager();
        this.mViewPager.setAdapter(this.pagerAdapter);
        this.mViewPager.setCurrentItem(this.pagerAdapter.currentPosition, false);
        this.mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                onPageChanged(position);
            }
        });
        onInitToolbar();
    }

    /**
     * Shows the landscape and toggle buttons; the toggle button always passes false, so it only
     * hides the toolbar and enters full screen.
     */
    public void onInitToolbar() {
        this.mToolbar.setBackButtonVisible(true);
        this.mToolbar.landscapeButton.setVisibility(View.VISIBLE);
        this.mToolbar.landscapeButton.setOnClickListener(v -> toggleLandscape());
        this.mToolbar.toggleButton.setVisibility(View.VISIBLE);
        this.mToolbar.toggleButton.setOnClickListener(v -> changeToolbar(false));
    }

    /** The pages side by side, two kept on each side of the current one. */
    public void setupViewPager() {
        this.mViewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        this.mViewPager.setOffscreenPageLimit(2);
    }

    /** The page at {@code position} is the current one: its wallpaper, title and video. */
    public void onPageChanged(int position) {
        if (this.activityPresenter == null || this.pagerAdapter == null) {
            return;
        }
        WallpaperBean wallpaper = this.pagerAdapter.getItem(position);
        if (wallpaper == null) {
            return;
        }
        this.activityPresenter.wallpaper = wallpaper;
        // Only a real change of position resets the stored player position to TIME_UNSET and
        // rebinds all pages; selecting the same position again only updates the wallpaper and the
        // title.
        if (this.pagerAdapter.currentPosition != position) {
            this.pagerAdapter.currentPosition = position;
            this.pagerAdapter.playerPosition = com.google.android.exoplayer2.C.TIME_UNSET;
            this.pagerAdapter.notifyDataSetChanged();
        }
        // Position 0 shows as page 1 in the title.
        updateTitle(position + 1);
    }

    /** W's page has no comment list of a wallpaper: nothing opens. */
    public void openComments() {
    }

    /** A saved wallpaper is shared as its file, else as its link. */
    public void shareWallpaper() {
        // Shares the file when AdHelper reports the wallpaper as downloaded; otherwise shares the
        // image URL, or the movie URL when the image URL is empty.
        if (this.activityPresenter == null || this.activityPresenter.wallpaper == null) {
            return;
        }
        WallpaperBean wallpaper = this.activityPresenter.wallpaper;
        ShareHelper helper = new ShareHelper();
        if (AdHelper.isDownloaded(wallpaper, true)) {
            helper.shareFile(getHostContext(), this.mToolbar, AdHelper.getFilePath(wallpaper));
        } else {
            helper.shareLink(getHostContext(), TextUtils.isEmpty(wallpaper.getUrl()) ? wallpaper.getMovUrl() : wallpaper.getUrl());
        }
    }

    /** A page was bound (the variants mark it; W's pages need nothing more). */
    public void bindHolder(WallpaperPagerAdapter.BaseHolder holder) {
    }

    /** Adds or removes the current wallpaper from the favourites (signed in only), as W's pages do. */
    public void toggleLike() {
        // A user who is not signed in is asked to log in with "Favorite" and nothing changes.
        // Otherwise the current collection flag chooses remove or add, both sent through
        // shareTracker.
        WallpaperListFragment page = this.activityPresenter;
        if (page == null || page.wallpaper == null) {
            return;
        }
        if (!AccountManager.isLoggedIn()) {
            page.requireLogin("Favorite");
            return;
        }
        WallpaperBean wallpaper = page.wallpaper;
        if (wallpaper.isCollection()) {
            page.shareTracker.setOperation(wallpaper.getId(), "remove");
            page.shareTracker.execute(new FavoriteRemoveSubscriber(page, wallpaper, null));
        } else {
            page.shareTracker.setOperation(wallpaper.getId(), "add");
            page.shareTracker.execute(new FavoriteAddSubscriber(page, wallpaper, null));
        }
    }

    /** Shows the toolbar and the pages' controls, or hides them (full screen). */
    public void changeToolbar(boolean show) {
        // Full screen is the opposite of show; all pages are rebound to pick it up, then the
        // toolbar animates.
        if (this.pagerAdapter != null) {
            this.pagerAdapter.fullscreen = !show;
            this.pagerAdapter.notifyDataSetChanged();
        }
        animateToolbar(show);
    }

    /** The current wallpaper as its landscape picture, or back. */
    public void toggleLandscape() {
        if (this.activityPresenter == null) {
            return;
        }
        // Flips the flag and reruns onPageChanged for the current item; because the position is
        // unchanged, that updates only the wallpaper and the title, not the bound pages.
        this.activityPresenter.landscape = !this.activityPresenter.landscape;
        onPageChanged(this.mViewPager.getCurrentItem());
    }

    /** The window's shape or theme changed (the tablet variant picks its pager adapter then). */
    public void onConfigChanged(ThemeManager themeManager) {
    }

    /** The pages come with the page presenter: nothing more to load first. */
    public void loadData() {
    }

    public void onVisibilityChanged(boolean isVisible) {
    }

    /** Binds the current page again (its wallpaper's state changed). */
    public void refreshDetail() {
        // Only the current page is rebound; without a pager adapter nothing happens.
        if (this.pagerAdapter != null) {
            this.pagerAdapter.notifyItemChanged(this.mViewPager.getCurrentItem());
        }
    }

    /** The pager fills the page. */
    public void updateLayout() {
        // Fills the parent, unlike onViewCreated, which sizes the pager to the screen height.
        ViewGroup.LayoutParams layoutParams = this.mViewPager.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        this.mViewPager.setLayoutParams(layoutParams);
    }

    public void hideLoading() {
        // Clears loading and closes the load-more footer.
        finishRefresh();
    }

    /** The page presenter's list came: the pages are these (null keeps the ones shown). */
    public void onWallpapersLoaded(List<WallpaperBean> wallpapers) {
        // Replacing the data keeps currentPosition as it is, so it can point at a different
        // wallpaper in the new list.
        if (wallpapers != null && this.pagerAdapter != null) {
            this.pagerAdapter.data = wallpapers;
            this.pagerAdapter.onDataSet();
            this.pagerAdapter.notifyDataSetChanged();
        }
        hideLoading();
    }

    /** No pulling for more pages. */
    public void disableLoadMore() {
        // Turns off pulling for more; finishLoadMore instead leaves it on with the no-more-data
        // footer.
        this.mRefreshLayout.setEnableLoadMore(false);
    }
}
