/*
 * Full-screen vertical wallpaper pager with a sliding toolbar, favorite, top, download and setting
 * buttons, and a download dialog. initView wires a snapping vertical RecyclerView to the
 * presenter's wallpapers, starting at the presenter's position. It leaves the screen at once when
 * the presenter is not in selection mode. setFavorite asks the presenter for storage permission.
 * The download callbacks show, update and, after a delayed task, dismiss one reused
 * DownloadDialog. A single animator field slides the toolbar in and out, and unbind cancels it
 * along with the delayed task.
 */
package com.belbera.customizechanger.ui.activity.wallpaper.impl;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

import butterknife.BindView;

import app.wallpaper.adapter.PreviewAdapter;
import com.applovin.exoplayer2.a.LoadMoreAndSelectionCallback;
import com.applovin.exoplayer2.a.FavoriteStateAndPreviewCallback;
import com.applovin.impl.privacy.a.PortfolioResultAndGalleryCallback;
import app.common.DeviceUtils;
import app.common.NetworkMonitor;
import app.common.ToastUtil;
import app.telbelio.ClickDispatcher;
import app.telbelio.ViewClickDispatcher;
import app.ui2.ClickHandler;
import refresh2.MessageView;
import refresh2.SecondaryMessageView;
import app.wallpaper.task.DelayedVoidTask;
import app.ui.toast.ToastSubscriber;
import ui.PresenterActivity;
import app.wallpaper.view2.DownloadProgressView;
import app.wallpaper.view2.WallpaperPageView;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.manage.WallpaperPaths;
import com.belbera.customizechanger.ui.dialog.DownloadDialog;
import com.belbera.customizechanger.ui.dialog.SettingWallpaperDialog;
import com.belbera.customizechanger.widget.MWToolbar;
import com.belbera.customizechanger.widget.PagerLayoutManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SetImageGalleryActivityView extends PresenterActivity<WallpaperPageView> implements DownloadProgressView {

    @BindView(R.id.search_refresh_layout)
    public SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.search_recyclerview)
    public RecyclerView mRecyclerView;

    @BindView(R.id.toolbar)
    public MWToolbar mToolbar;

    @BindView(R.id.image_clock)
    public AppCompatImageView mImageClock;

    @BindView(R.id.image_desktop)
    public AppCompatImageView mImageDesktop;

    @BindView(R.id.right_button)
    public LinearLayout mRightView;

    @BindView(R.id.favorite)
    public LinearLayout mFavorite;

    @BindView(R.id.image_favorite)
    public AppCompatImageView imageFavorite;

    @BindView(R.id.image_top)
    public AppCompatImageView imageTop;

    @BindView(R.id.tv_top)
    public AppCompatTextView tvTop;

    @BindView(R.id.top)
    public LinearLayout mTop;

    @BindView(R.id.download)
    public LinearLayout mDownload;

    @BindView(R.id.setting)
    public LinearLayout mSetting;

    /**
     * Only one toolbar animation is kept. Each animateToolbar call cancels and replaces it, and
     * unbind cancels it.
     */
    public ObjectAnimator translateAnimator;

    public int position = 1;
    public int pageOffset;
    public int mode = 1;
    public boolean favorite = false;
    /**
     * Copy of presenter.isRefreshing() as last read by updateFavoriteIcon; the favorite click uses
     * it to choose which presenter call to make.
     */
    public boolean favoriteEnabled = false;

    public PreviewAdapter adapter = null;
    public PagerSnapHelper snapHelper = null;

    @Override
    public final void attachActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean isDownloading() {
        // Reports the favorite flag that setFavorite stores.
        return favorite;
    }

    @Override
    public final int getProgress() {
        return mode;
    }

    public DownloadDialog downloadDialog = null;
    public SettingWallpaperDialog settingDialog = null;

    public final boolean canDownload() {
        return presenter.isFavorite();
    }

    @Override
    public final void unbind() {
        // Cancelling before removing the listeners lets the end callback, which cancel invokes,
        // run once while mToolbar is still bound, so a toolbar that was sliding out ends up GONE.
        // The bindings are released only after that.
        if (translateAnimator != null) {
            translateAnimator.cancel();
            translateAnimator.removeAllListeners();
        }
        super.unbind();

        // Stops any pending delayed task started by dismissDialog or onDownloadStart once the
        // screen is released.
        if (loader != null) {
            loader.cancel();
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_setting_wallpaper_layout;
    }

    @Override
    public final void initView() {
        position = 1;
        // Outside selection mode the activity finishes and nothing below is set up, so the views
        // get no adapter or listeners.
        if (!presenter.isSelectionMode()) {
            activity.finish();
            return;
        }

        mToolbar.setBackButtonVisible(true);
        mToolbar.setBackButtonIcon(R.drawable.ic_close_white_24dp);

        mToolbar.setTitleVisible(false);

        // Sizes the list to full width and exactly one screen height, measured from the activity.
        ViewGroup.LayoutParams alaywetoolbar = mRecyclerView.getLayoutParams();
        alaywetoolbar.width = ViewGroup.LayoutParams.MATCH_PARENT;
        alaywetoolbar.height = DeviceUtils.getScreenHeight(activity);
        mRecyclerView.setLayoutParams(alaywetoolbar);

        // The adapter and snap helper are created once and reused; the adapter listener is
        // replaced on every call.
        if (adapter == null) {
            adapter = new PreviewAdapter(activity, presenter.getWallpapers());
        }

        adapter.listener = new FavoriteStateAndPreviewCallback(SetImageGalleryActivityView.this, 8);

        if (snapHelper == null) {
            snapHelper = new PagerSnapHelper();
        }
        snapHelper.attachToRecyclerView(mRecyclerView);

        // The manager scrolls to the presenter's position before it is attached, so the pager
        // opens on that wallpaper. It also receives the snap helper and a page listener bound to
        // this view.
        PagerLayoutManager layoutManager = new PagerLayoutManager(activity, 0);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        layoutManager.scrollToPosition(presenter.getPosition());
        layoutManager.snapHelper = snapHelper;
        layoutManager.pageListener = new SetImageGalleryActivityListener(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);
        canDownload();
        updateFavoriteIcon();
        mFavorite.setOnClickListener(v -> {
            // A favorite is removed when set and added otherwise; the icon then follows the store.
            if (favoriteEnabled) {
                presenter.showEmptyState();
            } else {
                presenter.hideLoading();
            }
            updateFavoriteIcon();
        });
        mTop.setOnClickListener(new ClickHandler(SetImageGalleryActivityView.this, 2));
        mDownload.setOnClickListener(new ClickDispatcher(SetImageGalleryActivityView.this, 3));
        mSetting.setOnClickListener(new ViewClickDispatcher(SetImageGalleryActivityView.this, 2));

        // Pull-down refresh is on, and loading more works only when the user asks for it. The
        // header shows the loading text and the footer shows the no-more text.
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setEnableAutoLoadMore(false);

        SecondaryMessageView messageView = new SecondaryMessageView(activity);
        messageView.setMsg(activity.getString(R.string.refresh_loading));

        MessageView messageView1 = new MessageView(activity);
        messageView1.setMsg(activity.getString(R.string.refresh_no_more));

        mRefreshLayout.setRefreshHeader(messageView);
        mRefreshLayout.setRefreshFooter(messageView1);
        mRefreshLayout.setOnRefreshListener(new PortfolioResultAndGalleryCallback(SetImageGalleryActivityView.this, 10));
        mRefreshLayout.setOnLoadMoreListener(new LoadMoreAndSelectionCallback(SetImageGalleryActivityView.this, 7));
    }

    public DelayedVoidTask loader = null;

    @Override
    public final void dismissDialog() {
        // The task is reused. Cancelling it before execute drops any earlier pending run, so only
        // the newest request dismisses the dialog, and only if a dialog was ever created.
        if (loader == null) {
            loader = new DelayedVoidTask();
        }
        loader.cancel();
        loader.setParams(2);
        loader.execute(new ToastSubscriber() {
            @Override
            public final void onNext(Object result) {
                if (downloadDialog != null) {
                    downloadDialog.dismiss();
                }
            }
        });
    }

    public final void animateToolbar(final boolean animateIn) {

        // Returns early once the views are unbound and mToolbar is null.
        if (mToolbar == null) {
            return;
        }

        // Listeners are removed before cancel, so the old animation's end callback, which cancel
        // would still invoke, cannot hide the toolbar while the new animation runs.
        if (translateAnimator != null) {
            translateAnimator.removeAllListeners();
            translateAnimator.cancel();
        }

        // Example with a toolbar 56 px high: sliding in moves translationY from -56 to 0, and
        // sliding out moves it from 0 to -56, each over 300 ms. Before layout the height is 0 and
        // the toolbar does not move.
        if (animateIn) {
            mRightView.setAnimation(AnimationUtils.loadAnimation(activity, R.anim.slide_in_right));
            mRightView.setVisibility(View.VISIBLE);
            translateAnimator = new ObjectAnimator();
            translateAnimator = ObjectAnimator.ofFloat(mToolbar, "translationY", -mToolbar.getHeight(), 0);
        } else {
            mRightView.setAnimation(AnimationUtils.loadAnimation(activity, R.anim.slide_out_right));
            mRightView.setVisibility(View.GONE);
            translateAnimator = new ObjectAnimator();
            translateAnimator = ObjectAnimator.ofFloat(mToolbar, "translationY", 0, -mToolbar.getHeight());
            // Hiding also cancels the pending delayed dismissal.
            if (loader != null) {
                loader.cancel();
            }
        }
        translateAnimator.setDuration(300);
        translateAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The toolbar is made visible at the start of a slide-in so it can be seen while
                // moving, and it is set GONE only at the end of a slide-out.
                if (animateIn && mToolbar != null) {
                    mToolbar.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!animateIn && mToolbar != null) {
                    mToolbar.setVisibility(View.GONE);
                }
            }
        });

        translateAnimator.start();
    }

    public final void setFavorite(boolean favorite) {
        this.favorite = favorite;
        // The flag is stored even without a network. With a network, the presenter is asked for
        // storage permission under request code 8192; without one, a toast reports the failed
        // connection.
        if (NetworkMonitor.getInstance().isNetworkAvailable(activity)) {
            presenter.hasPermission(activity.getString(R.string.request_download_permission), 8192, WallpaperPaths.STORAGE_PERMISSIONS);
        } else {
            ToastUtil.showToast(R.string.network_connect_failed);
        }
    }

    @Override
    public final void setProgress(float progress) {
        // Progress updates are dropped while the dialog is not showing.
        if (downloadDialog.isShowing())
            downloadDialog.setProgress(progress);
    }

    public final void updateFavoriteIcon() {
        // Re-reads the presenter state on each call, so the star follows it after a toggle.
        favoriteEnabled = presenter.isRefreshing();
        if (favoriteEnabled) {
            imageFavorite.setImageResource(R.drawable.ic_star_24dp);
        } else {
            imageFavorite.setImageResource(R.drawable.ic_star_border_24dp);
        }
    }

    @Override
    public final DownloadDialog getDownloadDialog() {
        // Returns null until an activity is attached. Otherwise the dialog is created once and
        // shared with showError, setProgress and the delayed dismissals.
        if (activity == null) return null;
        if (downloadDialog == null) {
            downloadDialog = new DownloadDialog(this.activity);
        }
        return downloadDialog;
    }

    @Override
    public final void showError(String err) {
        if (activity == null) return;
        if (downloadDialog == null) {
            downloadDialog = new DownloadDialog(this.activity);
        }
        // The message is stored on the dialog and also written to its text view when that view
        // exists. Progress restarts at 0 before the dialog is shown.
        downloadDialog.setAnimationPath("lottie/loading_download.json");
        downloadDialog.message = err;
        TextView tvMsg = downloadDialog.tvMsg;
        if (tvMsg != null) {
            tvMsg.setText(err);
        }
        downloadDialog.setProgress(0.0F);
        downloadDialog.show();
    }

    @Override
    public final void onDownloadStart() {
        // Same scheduling as dismissDialog: a download start cancels any pending run and schedules
        // a fresh delayed dismissal of the dialog.
        if (loader == null) {
            loader = new DelayedVoidTask();
        }
        loader.cancel();
        loader.setParams(2);
        loader.execute(new ToastSubscriber() {
            @Override
            public final void onNext(Object result) {
                if (downloadDialog != null) {
                    downloadDialog.dismiss();
                }
            }
        });
    }

    @Override
    public final void onDownloadResult(int resId, String animation) {
        // Both calls reach the same lazily created dialog.
        getDownloadDialog().setAnimationPath(animation);
        getDownloadDialog().setMessage(resId);
    }
}
