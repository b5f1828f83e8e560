/*
 * Serves as the view half of the sticker detail screen. initView hides the network-error group,
 * wires the reload text, builds a grid RecyclerView backed by StickerListAdapter, and then asks
 * the presenter for the sticker list. The presenter calls back through the StickersListView
 * methods. showStickerGroup fills the adapter and may start a reward ad. showMessage and
 * updateSticker change one item's download method or status and log analytics, while
 * setProgressVisible and setEmptyVisible toggle the error group and the Lottie animation. onRetry
 * either reports an error or offers an unlock dialog when an ad is ready. Most callbacks first
 * check that the activity is alive and the views are bound.
 */
package com.belbera.customizechanger.ui.activity.sticker.impl;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import androidx.appcompat.widget.StringBundles;
import com.belbera.customizechanger.R;
import com.belbera.customizechanger.bean.AdConfigBean;
import com.belbera.customizechanger.bean.StickersBean;
import com.belbera.customizechanger.bean.StickersChildBean;
import com.belbera.customizechanger.manage.AdConfigManager;
import com.belbera.customizechanger.ui.dialog.PremiumFuncUnlockDialog;
import com.belbera.customizechanger.widget.MWToolbar;

import ads.AdUtils;
import app.request.ApiRequest;
import app.ui2.ClickHandler;
import app.sticker.detail.StickerListAdapter;
import imageload.ImageLoadListener;
import report.ReportCallback;
import rewardad.AdService;
import app.sticker.detail2.RewardAdListener;
import app.sticker.detail2.StickerDetailPresenter;
import app.sticker.detail2.StickerSpanSizeLookup;
import stickers.StickersDetailView;
import stickers.StickersListView;
import app.wallpaper.task.RefreshTask;
import ui.PresenterActivity;

public class StickerDetailActivityView extends PresenterActivity<StickersDetailView> implements StickersListView, ImageLoadListener {

    /**
     * These are filled by StickerDetailActivityView_ViewBinding and set back to null when it
     * unbinds, which is why the callbacks null-check them.
     */
    @BindView(R.id.toolbar)
    public MWToolbar mToolbar;
    @BindView(R.id.recycle_view)
    public RecyclerView mRecycleView;
    @BindView(R.id.lottie)
    public LottieAnimationView mLottieView;
    @BindView(R.id.group_network)
    public Group mGroupNetwork;
    @BindView(R.id.text_reload)
    public AppCompatTextView mTextReload;

    /**
     * This is created in initView and stays null before that; the readiness guards test for that
     * case.
     */
    public StickerListAdapter stickerAdapter;
    /**
     * Column count used whenever a GridLayoutManager is built in this class.
     */
    public int spanCount = 4;
    public PremiumFuncUnlockDialog unlockDialog = null;

    public RewardAdListener adListener = null;
    /**
     * Returned by isDownloading and reset to false on unbind.
     */
    public boolean adShown = false;
    /**
     * Passed to the ad service as the placement name when showing an ad or setting its position.
     */
    public String pageName = "stickerDetailPage";
    /** The column count the grid was last built with by {@link #updateSpanCount()}. */
    public int lastSpanCount = 4;

    /** Columns of the sticker grid for this window (4 on a phone, more on a wider tablet). */
    public int calcSpanCount() {
        return androidx.appcompat.widget.SpanCountAndProfileEventHelper.spanCount(this.activity, 4);
    }

    /** Builds the grid again with {@link #spanCount} columns. */
    public void updateSpanCount() {
        // Installing a new layout manager makes the RecyclerView lay out all items again with the
        // current column count.
        GridLayoutManager layoutManager = new GridLayoutManager(this.activity, this.spanCount);
        layoutManager.setSpanSizeLookup(new StickerSpanSizeLookup(this));
        this.mRecycleView.setLayoutManager(layoutManager);
    }

    /** The window's size changed (the other version's tablet view rebuilds its grid then). */
    public void onWindowSizeChanged(theme.ThemeManager manager) {
    }

    public void onMultiWindowModeChanged(boolean isInMultiWindowMode, android.content.res.Configuration newConfig) {
    }

    @Override
    public final int getLayoutId() {
        return 2131558469;
    }

    @Override
    public final void initView() {
        // The error group starts hidden; setProgressVisible(true) shows it later.
        mGroupNetwork.setVisibility(View.GONE);
        mTextReload.setOnClickListener(new ClickHandler(this, 1));
        this.presenter.showEmptyState();

        // StickerSpanSizeLookup, which is given this view, decides how many columns each item
        // spans.
        GridLayoutManager layoutManager = new GridLayoutManager(this.activity, this.spanCount);

        layoutManager.setSpanSizeLookup(new StickerSpanSizeLookup(this));
        // The cast requires the presenter to be a StickerDetailPresenter; any other type throws
        // ClassCastException here.
        this.stickerAdapter = new StickerListAdapter(
                this.activity,
                ((StickerDetailPresenter) this.presenter),
                this
        );

        this.mRecycleView.setLayoutManager(layoutManager);
        this.mRecycleView.setAdapter(this.stickerAdapter);
        this.mToolbar.setBackButtonVisible(true);
        // The grid stays hidden until showStickerGroup receives a non-null group.
        this.mRecycleView.setVisibility(View.GONE);

        // The list is requested only after the adapter and layout manager are attached, because
        // showStickerGroup ignores results while the adapter is null.
        this.presenter.showStickerList();
    }

    @Override
    public final void unbind() {

        // The ad flag is cleared and the reward ad released before the superclass unbind runs.
        this.presenter.hideEmptyState();

        this.adShown = false;
        AdService.getInstance().releaseAd();
        super.unbind();
    }

    @Override
    public final boolean isDownloading() {
        return this.adShown;
    }

    @Override
    public final void showStickerGroup(StickersBean stickerGroup) {
        // This returns silently if the activity is finishing or destroyed, or if initView has not
        // yet created the adapter.
        if (activity == null
                || this.stickerAdapter == null
                || this.mRecycleView == null
                || activity.isFinishing()
                || activity.isDestroyed()) {
            return;
        }

        if (stickerGroup == null) {
            mRecycleView.setVisibility(View.GONE);
        } else {
            this.mToolbar.setTitle(stickerGroup.getName());
            this.mRecycleView.setVisibility(View.VISIBLE);
            // The adapter is told whether a single child sticker is selected, rather than a whole
            // set.
            this.stickerAdapter.fromSingleSticker = this.presenter.isChildSelected();
            StickerListAdapter adapter = this.stickerAdapter;
            adapter.stickerSet = stickerGroup;
            // A sticker set with an id shows a header item before the stickers
            adapter.hasHeader = !TextUtils.isEmpty(stickerGroup.id);
            adapter.viewState = 24576;
            adapter.notifyDataSetChanged();
            adapter.notifyDataSetChanged();
            // A reward ad starts only for an ad-flagged group that the presenter reports as
            // non-empty, and only if the ad config enables the DETAIL_REWARD unit.
            if (
                    stickerGroup.isAd
                            && !this.presenter.isStickerEmpty()
                            && this.stickerAdapter.stickerSet.isAd
                            && AdConfigManager.getInstance()
                            .isAdShown(AdConfigBean.AdUnit.DETAIL_REWARD)) {
                if (!this.presenter.isStickerEmpty()) {
                    this.adListener = new RewardAdListener(this);
                }
                AdService.getInstance().showAd(activity, this.adListener, pageName);
            }
        }
    }

    @Override
    public final void showMessage(String message) {
        // The message is stored as the download method of the sticker at the adapter's
        // animatingPosition, and then only that row is refreshed.
        if (!this.isActivityReady()) {
            return;
        }
        StickerListAdapter adapter = this.stickerAdapter;
        // A negative animatingPosition means no item is animating, so nothing changes.
        if (adapter.animatingPosition >= 0 && adapter.isDataReady()) {
            adapter.stickerSet.getStickers().get(adapter.animatingPosition).setDownMethod(message);
            int position = adapter.animatingPosition;
            // Adapter rows are shifted by one when a header comes first. For example, sticker
            // index 2 is row 3 when a header is shown.
            if (adapter.hasHeader) {
                position++;
            }
            adapter.notifyItemChanged(position);
        }
    }

    /**
     * Reports true only when the activity is alive, the grid is still bound and the adapter
     * exists.
     */
    public final boolean isActivityReady() {
        if (this.activity == null
                || this.activity.isFinishing()
                || this.activity.isDestroyed()
                || this.mRecycleView == null
                || this.stickerAdapter == null) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final void setProgressVisible(boolean visible) {
        if (this.activity == null
                || this.activity.isFinishing()
                || this.activity.isDestroyed()
                || this.mGroupNetwork == null
                || this.mRecycleView == null) {
            return;
        }
        // The error group and the grid are shown exclusively: true shows the error group and hides
        // the grid, and false does the reverse.
        if (visible) {
            this.mGroupNetwork.setVisibility(View.VISIBLE);
            this.mRecycleView.setVisibility(View.GONE);
        } else {
            this.mRecycleView.setVisibility(View.VISIBLE);
            this.mGroupNetwork.setVisibility(View.GONE);
        }
    }

    @Override
    public final void setEmptyVisible(boolean visible) {
        // After unbind the animation view is null, so the call is ignored.
        if (this.mLottieView == null) {
            return;
        }
        if (visible) {
            this.mLottieView.setVisibility(View.VISIBLE);
        } else {
            this.mLottieView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void updateSticker(StickersChildBean stickerBean, boolean isAdOn) {
        if (!isActivityReady()) {
            return;
        }
        // The analytics source is "stickerset" unless the presenter reports a selected child
        // sticker.
        String from = "stickerset";
        if (this.presenter.isChildSelected()) {
            from = "singlesticker";
        }
        // On success this logs a download event with the set id, sticker id, source and download
        // method, then sends a RefreshTask with the set id and method. On failure only a failure
        // event is logged.
        if (isAdOn) {
            String stickerId = this.stickerAdapter.stickerSet.getId();
            Bundle bundle = StringBundles.of("imageid", stickerId, "singleid",
                    stickerBean.getId());
            bundle.putString("source", from);
            bundle.putString("download_method", stickerBean.getDownMethod());
            AdUtils.logAnalyticsEvent(bundle, "singlesticker_download_success");

            String downMethod = stickerBean.getDownMethod();
            ApiRequest request = new RefreshTask();
            request.setParams(stickerId, downMethod);
            request.execute(new ReportCallback());

        } else {
            AdUtils.logStickerDownloadFail(this.stickerAdapter.stickerSet.getId(), stickerBean.getId(), from);
        }
        // The adapter status is 1 when isAdOn is true and 5 otherwise.
        int state = 1;
        if (!isAdOn) {
            state = 5;
        }
        this.stickerAdapter.updateItemStatus(stickerBean, state);
    }

    @Override
    public final void onRetry() {
        // If no ad is ready the presenter shows an error; otherwise an unlock dialog is offered.
        if (!AdService.getInstance().isAdReady()) {
            this.presenter.showError();
        } else {
            this.unlockDialog = new PremiumFuncUnlockDialog(this.activity);
            // adMode is 1 for a sticker set that is not ad-flagged and 0 for one that is.
            this.unlockDialog.adMode = !this.stickerAdapter.stickerSet.isAd() ? 1 : 0;
            this.unlockDialog.listener = new PremiumFuncUnlockDialog.UnlockListener() {
                @Override
                public final void onAction(int resource) {
                    if (unlockDialog != null) {
                        unlockDialog.dismiss();
                    }
                    if (resource == 2) {
                        AdService.getInstance().setPosition(StickerDetailActivityView.this.pageName);
                    } else {
                        StickerDetailActivityView.this.presenter.showError();
                    }
                }

                @Override
                public final void dismiss() {
                    if (unlockDialog != null) {
                        unlockDialog.dismiss();
                    }
                }
            };
            this.unlockDialog.show();
        }
    }

}
