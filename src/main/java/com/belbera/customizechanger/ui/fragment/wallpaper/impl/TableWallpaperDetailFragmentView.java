/*
 * Detail pager showing one wallpaper per page that, on configuration changes, switches between
 * WallpaperPagerAdapter and ClickablePagerAdapter while keeping the current page, fullscreen state
 * and video playback position. initView builds an AdHelper from the presenter's page and category
 * data. When the adapter is clickable, it also adds an item action that shares a downloaded file
 * or requests a rewarded ad to unlock it. setupAdapterListeners must run whenever a new adapter is
 * created, because the comment, share, like, toolbar and landscape callbacks live on the adapter
 * instance. Toolbar icons follow the landscape flag and dark mode after toolbar setup and after
 * every page change.
 */
package com.belbera.customizechanger.ui.fragment.wallpaper.impl;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.widget.StringBundles;
import androidx.recyclerview.widget.RecyclerView;

import ads.AdHelper;
import ad.AdType;

import adapter.ClickablePagerAdapter;
import adapter.WallpaperPagerAdapter;

import base.BaseFragment;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.bean.WallpaperBean;

import util.LoginManager;
import common.ShareHelper;

import detail.WallpaperPageListener;

import util.ActivityUtils;

import pager.PageChangeRunnable;

import theme.ThemeManager;

import tracker.WallpaperTracker;

public class TableWallpaperDetailFragmentView extends WallpaperDetailFragmentView {
    public AdHelper presenter;

    @Override
    public void onInitToolbar() {
        super.onInitToolbar();
        updateToolbarIcons();
    }

    @Override
    public void setupViewPager() {
        // Replaces the superclass setup with an offscreen limit of 1, so one neighbouring page on
        // each side stays built.
        mViewPager.setOffscreenPageLimit(1);
    }

    @Override
    public void onPageChanged(int position) {
        super.onPageChanged(position);
        // Icons are refreshed on every page because each wallpaper's landscape id can differ.
        updateToolbarIcons();
        // A black title is forced only when lightToolbar is set; otherwise the colour from the
        // superclass stays.
        if (activityPresenter.lightToolbar) {
            mToolbar.setTitleColor(Color.BLACK);
        }
    }

    /**
     * Must run after every new pagerAdapter is assigned, since both listeners are fields of the
     * adapter instance; onConfigChanged calls it for each replacement.
     */
    public final void setupAdapterListeners() {
        pagerAdapter.pageListener = new WallpaperPageListener(this);
        pagerAdapter.actionListener = new WallpaperPagerAdapter.OnActionListener() {

            @Override
            public void onCommentClick() {
                // Login is required only to comment on a wallpaper that has no comments yet; with
                // one or more comments the list opens without a login check.
                if (activityPresenter.wallpaper.getCommentCount() == 0) {
                    if (!LoginManager.getInstance().isLoggedIn()) {
                        activityPresenter.requireLogin("Detail_Comment");
                    } else {
                        openComments();
                    }
                } else {
                    openComments();
                }
            }

            @Override
            public void onShareClick() {
                shareWallpaper();
            }

            @Override
            public void onPageBound(WallpaperPagerAdapter.BaseHolder pHolder) {
                bindHolder(pHolder);
            }

            @Override
            public void onLikeClick() {
                toggleLike();
            }

            @Override
            public void onToolbarToggle() {
                changeToolbar(false);
            }

            @Override
            public void onLandscapeClick() {
                toggleLandscape();
            }
        };
    }

    public final void updateToolbarIcons() {
        if (activityPresenter.wallpaper == null) {
            return;
        }
        // The _ic/_light icon pair is used when the wallpaper has a landscape id above 0 and
        // landscape mode is on; otherwise the plain pair is used.
        if (activityPresenter.wallpaper.getLandscapingId() > 0 &&
                activityPresenter.landscape) {
            mToolbar.landscapeButton.setImageResource(R.drawable.ic_landscape_switch_ic);
            mToolbar.toggleButton.setImageResource(R.drawable.ic_detail_arrow_light);
        } else {
            mToolbar.landscapeButton.setImageResource(R.drawable.ic_landscape_switch);
            mToolbar.toggleButton.setImageResource(R.drawable.ic_detail_arrow);
        }

        // Dark mode overrides the choice above with that same _ic/_light pair, so in dark mode the
        // landscape state does not change the icons.
        if (ThemeManager.getInstance().isDarkMode(getHostContext())) {
            mToolbar.landscapeButton.setImageResource(R.drawable.ic_landscape_switch_ic);
            mToolbar.toggleButton.setImageResource(R.drawable.ic_detail_arrow_light);
        }
    }

    @Override
    public void onConfigChanged(ThemeManager themeManager) {
        // Page and fullscreen state are captured before release() so they can be restored onto
        // whichever adapter is active afterwards.
        int position = mViewPager.getCurrentItem();
        boolean fullScreen = pagerAdapter.fullscreen;
        // unset player position
        long playerPostion = -9223372036854775807L;
        // The playback position is read only when the current page is inside the data range, has
        // view type 3 and is bound to a VideoPageHolder; a holder without a player gives 0, and
        // any other case keeps the unset value.
        if (mViewPager.getCurrentItem() < pagerAdapter.data.size()
                && pagerAdapter.getItemViewType(mViewPager.getCurrentItem()) == 3) {
            // The pager's first child is treated as its RecyclerView to find the holder bound at
            // the current position.
            RecyclerView.ViewHolder holder = ((RecyclerView) mViewPager.getChildAt(0))
                    .findViewHolderForAdapterPosition(mViewPager.getCurrentItem());
            if (holder instanceof WallpaperPagerAdapter.VideoPageHolder) {
                WallpaperPagerAdapter.VideoPageHolder videoHolder =
                        (WallpaperPagerAdapter.VideoPageHolder) holder;
                long pos = videoHolder.player != null
                        ? videoHolder.player.getCurrentPosition()
                        : 0L;
                playerPostion = pos;
            }
        }
        // The old adapter is released whether or not it is replaced below.
        pagerAdapter.release();

        // init pageradapter
        if (!ActivityUtils.isTablet(getHostContext())) {
            if (pagerAdapter instanceof ClickablePagerAdapter) {
                pagerAdapter = new WallpaperPagerAdapter(getHostContext(),
                        activityPresenter.fragmentManager,
                        activityPresenter,
                        activityPresenter.detailType);
                setupAdapterListeners();
                mViewPager.setAdapter(pagerAdapter);
                // Restores the saved page at once, without a smooth scroll, on the fresh adapter.
                mViewPager.setCurrentItem(position, false);
            }
        } else {
            if (ThemeManager.getInstance().isDarkMode(getHostContext())
                    && !ActivityUtils.isFoldable(getHostContext())) {
                if (pagerAdapter instanceof ClickablePagerAdapter) {
                    pagerAdapter = new WallpaperPagerAdapter(getHostContext(),
                            activityPresenter.fragmentManager,
                            activityPresenter,
                            activityPresenter.detailType);
                    setupAdapterListeners();
                    mViewPager.setAdapter(pagerAdapter);
                    mViewPager.setCurrentItem(position, false);
                }
            } else {
                if (!(pagerAdapter instanceof ClickablePagerAdapter)) {
                    pagerAdapter = new ClickablePagerAdapter(getHostContext(),
                            activityPresenter.fragmentManager,
                            activityPresenter,
                            activityPresenter.detailType);
                    setupAdapterListeners();
                    mViewPager.setAdapter(pagerAdapter);
                    mViewPager.setCurrentItem(position, false);
                }
            }
        }
        // State is copied onto the active adapter, new or kept, before notifyDataSetChanged
        // rebinds the pages.
        pagerAdapter.fullscreen = fullScreen;
        pagerAdapter.currentPosition = position;
        pagerAdapter.playerPosition = playerPostion;
        pagerAdapter.notifyDataSetChanged();
        // The page change for the saved position runs 200 ms later on the pager, after this method
        // has returned.
        mViewPager.postDelayed(new PageChangeRunnable(this, position), 200);
    }

    @Override
    public void loadData() {
        super.loadData();
    }

    @Override
    public void initView() {
        super.initView();
        Bundle bundle = StringBundles.of("from_page",
                "wallpaper_detail_page",
                "premiumFromPage", "detailPagedrag");
        bundle.putString("rewardAdWithPage", "detailPagedrag");
        bundle.putString("secondary_tab", activityPresenter.fromPage);
        bundle.putString("secondary_tab",
                activityPresenter.fromPage);
        // A missing category is sent as -1.
        bundle.putLong("secondary_tab_id", activityPresenter.category == null ? -1L : activityPresenter.category.getId());
        bundle.putString("source", "detail");
        // is_my_portfolio is put in the bundle only when the flag is true.
        if (activityPresenter.isMyPortfolio) {
            bundle.putBoolean("is_my_portfolio", true);
        }
        presenter = new AdHelper((BaseFragment) fragment, bundle);

        // Attached only if initView finds a ClickablePagerAdapter; adapters created later in
        // onConfigChanged are built without this listener.
        if (pagerAdapter instanceof ClickablePagerAdapter) {
            ((ClickablePagerAdapter) pagerAdapter).itemActionListener =
                    new ClickablePagerAdapter.OnItemActionListener() {

                        @Override
                        public void onItemAction(WallpaperPagerAdapter.BaseHolder pHolder, WallpaperBean pWallpaper, int pType) {
                            // Sharing and unlocking both run only on API 24 and above.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                if (AdHelper.isDownloaded(pWallpaper, true)) {
                                    String filePath = AdHelper.getFilePath(pWallpaper);
                                    ShareHelper helper = new ShareHelper();
                                    // Image and video holders each supply their own shareView; for
                                    // other holder types nothing is shared, but the download is
                                    // still tracked.
                                    if (pHolder instanceof WallpaperPagerAdapter.ImageHolder) {
                                        WallpaperPagerAdapter.ImageHolder holder =
                                                (WallpaperPagerAdapter.ImageHolder) pHolder;
                                        helper.shareFile(getHostContext(), holder.shareView, filePath);
                                    } else if (pHolder instanceof WallpaperPagerAdapter.VideoHolder) {
                                        WallpaperPagerAdapter.VideoHolder holder =
                                                (WallpaperPagerAdapter.VideoHolder) pHolder;
                                        helper.shareFile(getHostContext(), holder.shareView, filePath);
                                    }

                                    // Tracked under the detailPagedrag source, with the same -1
                                    // fallback when there is no category.
                                    WallpaperTracker.trackDownload(
                                            pWallpaper,
                                            "detailPagedrag",
                                            activityPresenter.fromPage,
                                            activityPresenter.category == null ? -1L :
                                                    activityPresenter.category.getId());
                                } else {
                                    // activityPresenter must be a WallpaperListFragment for this
                                    // cast to succeed; is_unlock is copied from the set image's
                                    // isLock only when a set image exists.
                                    if (((WallpaperListFragment) activityPresenter).setImageBean != null) {
                                        presenter.bundle.putBoolean("is_unlock",
                                                ((WallpaperListFragment) activityPresenter).setImageBean.isLock);
                                    }
                                    // The wallpaper, the holder's lottie view and pendingUnlock
                                    // are all set on the AdHelper before the rewarded ad request
                                    // is made.
                                    presenter.wallpaper = pWallpaper;
                                    presenter.lottieView = pHolder.lottieView;
                                    presenter.pendingUnlock = true;
                                    presenter.adManager.request(AdType.REWARDED, null);
                                }
                            }
                        }
                    };
        }
    }

    @Override
    public void onVisibilityChanged(boolean pIsVisible) {

    }
}
