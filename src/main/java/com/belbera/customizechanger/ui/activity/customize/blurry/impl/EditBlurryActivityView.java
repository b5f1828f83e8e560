/*
 * Drives the blurry-wallpaper editing screen: it loads the current image, lets the user work
 * through three modes via the bottom bar, and on finishing saves the displayed image to the media
 * store and shrinks the card. setMode is where the bottom-bar icons and text, the seek bar and the
 * title group are switched per mode. clickImage toggles the bar and preview depending on that
 * mode. downloadDialog, settingDialog and loader are created on first use and kept for reuse.
 * hideProgress leads to showFinishPage, which stores resultUri for getWallpaperUri.
 */
package com.belbera.customizechanger.ui.activity.customize.blurry.impl;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;

import app.common.BitmapSaver;
import app.common.DeviceUtils;
import app.common.ToastUtil;
import app.imageload.ImageLoader;
import app.report.EventReporter;
import app.ui.toast.ToastSubscriber;
import app.view.contract.HomeView;
import app.view.contract.WallpaperDetailView;
import app.wallpaper.task.DelayedVoidTask;

import butterknife.BindView;
import butterknife.OnClick;

import com.bytedance.R;
import com.belbera.customizechanger.app.MWApplication;
import com.belbera.customizechanger.ui.activity.main.MainActivity;
import com.belbera.customizechanger.ui.dialog.DownloadDialog;
import com.belbera.customizechanger.ui.dialog.PremiumFuncUnlockDialog;
import com.belbera.customizechanger.ui.dialog.SettingWallpaperDialog;
import com.belbera.customizechanger.widget.MWCusBottomView;

import customize.blurry.BlurryBitmapCallback;
import customize.blurry.BlurryBottomActions;
import customize.blurry.BlurrySeekListener;
import customize.blurry.BottomPaddingRunnable;

import ui.PresenterActivity;

public class EditBlurryActivityView extends PresenterActivity<HomeView> implements WallpaperDetailView {

    @BindView(R.id.view) public MWCusBottomView mBottomView;
    @BindView(R.id.cv) public CardView mCardView;
    @BindView(R.id.image) public AppCompatImageView mImageView;
    @BindView(R.id.imageView2) public AppCompatImageView mPreview;
    @BindView(R.id.tag) public Group mTitleGroup;
    @BindView(R.id.seekbar) public AppCompatSeekBar blurrySeekbar;

    // 1 = editing, 2 = adjusting blur, 3 = finished
    public int mode = 1;
    /**
     * Starts at 1 and is the value getProgress reports.
     */
    public int blurLevel = 1;

    @Override
    public int getLayoutId() {
        return 2131558444;
    }

    /**
     * Dismisses a showing dialog and cancels the loader only while its subscription is still live,
     * all before the base unbind runs.
     */
    @Override
    public void unbind() {
        if (downloadDialog != null && downloadDialog.isShowing()) downloadDialog.dismiss();
        if (loader != null && loader.subscription != null && !loader.subscription.isUnsubscribed()) loader.cancel();
        presenter.showLoading();
        super.unbind();
    }

    /**
     * Every known mode sets all three icons and the centre text, so a later call fully replaces
     * the previous bar. Any other value only stores the mode and hides the title.
     */
    public void setMode(int modeSrc) {
        mode = modeSrc;
        // The title group is hidden up front and shown again only in mode 3.
        mTitleGroup.setVisibility(View.GONE);
        if (mode == 1) {
            mBottomView.setLeftIcon(2131231495);
            mBottomView.setCenterIcon(2131231497);
            mBottomView.setRightIcon(2131231501);
            mBottomView.setCenterText(2131886516);
            View divider = mBottomView.divider;
            if (divider != null) {
                divider.setVisibility(View.VISIBLE);
            }
            // The seek bar gets its animation before the visibility change. Modes 1 and 2 use
            // different animation resources for hiding and showing it.
            blurrySeekbar.setAnimation(AnimationUtils.loadAnimation(activity, 2130771984));
            blurrySeekbar.setVisibility(View.GONE);
        } else if (mode == 2) {
            mBottomView.setLeftIcon(2131231498);
            mBottomView.setCenterIcon(0);
            mBottomView.setRightIcon(2131231499);
            mBottomView.setCenterText(2131886517);
            View divider = mBottomView.divider;
            if (divider != null) {
                divider.setVisibility(View.GONE);
            }
            blurrySeekbar.setAnimation(AnimationUtils.loadAnimation(activity, 2130771983));
            blurrySeekbar.setVisibility(View.VISIBLE);
        } else if (mode == 3) {
            mBottomView.setLeftIcon(2131231495);
            mBottomView.setCenterIcon(2131231505);
            mBottomView.setRightIcon(2131231506);
            mBottomView.setCenterText(2131886574);
            // Mode 3 hides the preview and leaves the seek bar as it was.
            if (mPreview.getVisibility() == View.VISIBLE) {
                mPreview.setVisibility(View.GONE);
            }
            View divider = mBottomView.divider;
            if (divider != null) {
                divider.setVisibility(View.GONE);
            }
            mTitleGroup.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Listeners and mode 1 are set before the image load starts. The image source comes from
     * presenter.getCurrentTitle() and is delivered to BlurryBitmapCallback.
     */
    @Override
    public void initView() {
        presenter.onBackPressed();
        // Posted rather than run directly, so the padding work happens later on the UI thread
        // instead of during initView.
        mBottomView.post(new BottomPaddingRunnable(this));
        mBottomView.setOnClickListener(new BlurryBottomActions(this));
        setMode(1);
        ImageLoader.loadBitmap(activity, presenter.getCurrentTitle(), new BlurryBitmapCallback(this));

        blurrySeekbar.setOnSeekBarChangeListener(new BlurrySeekListener(this));
        presenter.refreshData();
        presenter.onRefreshComplete();
    }


    public Bitmap blurBitmap;

    /**
     * Starts MainActivity; this activity is not finished here.
     */
    @OnClick(R.id.back) public void clickClose() {
        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
    }

    /**
     * With the bar visible, a tap slides it out, hides the seek bar in mode 2 and shows the
     * preview except in mode 3; the else branch undoes each step. For example, in mode 2 with the
     * bar showing, the bar slides down, the seek bar hides and the preview appears.
     */
    @OnClick(R.id.image) public void clickImage() {
        if (mBottomView.getVisibility() == View.VISIBLE) {
            slideBottomBar(false);
            if (mode == 2) {
                blurrySeekbar.setAnimation(AnimationUtils.loadAnimation(activity, 2130771984));
                blurrySeekbar.setVisibility(View.GONE);
            }
            if (mode != 3) {
                mPreview.setVisibility(View.VISIBLE);
            }
        } else {
            slideBottomBar(true);
            if (mode == 2) {
                blurrySeekbar.setAnimation(AnimationUtils.loadAnimation(activity, 2130771983));
                blurrySeekbar.setVisibility(View.VISIBLE);
            }
            if (mode != 3) {
                mPreview.setVisibility(View.GONE);
            }
        }
    }

    public DelayedVoidTask loader = null;

    /**
     * Reuses one DelayedVoidTask across calls, and onNext dismisses the download dialog.
     */
    @Override
    public void onDownloadStart() {
        if (loader == null) loader = new DelayedVoidTask();
        // Cancels a still-running run before executing again, so only one subscription is active
        // at a time.
        if (loader.subscription != null && !loader.subscription.isUnsubscribed()) loader.cancel();
        loader.setParam(2);
        loader.execute(new ToastSubscriber<Void>() {
            @Override
            public void onNext(Void d) {
                if (downloadDialog != null) downloadDialog.dismiss();
            }
        });
    }

    public SettingWallpaperDialog settingDialog = null;

    @Override
    public void showProgress() {

    }

    public DownloadDialog downloadDialog = null;

    /**
     * Hiding progress completes the flow by opening the finish page.
     */
    @Override
    public void hideProgress() {
        showFinishPage();
    }

    public boolean completed = false;
    public int unusedFlag = 0;
    public int unusedCounter = 0;

    public String outputName = "";

    @Override
    public int getProgress() {
        return blurLevel;
    }

    @Override
    public void onDownloadComplete() {
        completed = true;
    }

    /**
     * Creates the dialog on first use and sets the message both on the dialog field and on tvMsg,
     * if that view already exists.
     */
    @Override
    public void updateWallpaperState(String msg, boolean showProgress) {
        if (activity == null) return;
        if (downloadDialog == null) {
            downloadDialog = new DownloadDialog(activity);
        }
        downloadDialog.setAnimationPath("lottie/loading_download.json");
        downloadDialog.message = msg;
        TextView tvMsg = downloadDialog.tvMsg;
        if (tvMsg != null) {
            tvMsg.setText(msg);
        }
        // Each call resets the dialog to zero progress with its progress display turned off before
        // showing it.
        downloadDialog.setProgress(0.0f);
        downloadDialog.setShowProgress(false);
        downloadDialog.show();
    }

    /**
     * Sets the animation and message but does not call show, so the change is visible only if the
     * dialog is already showing or is shown later.
     */
    @Override
    public void showMessage(int messageSrc, String animationSrc) {
        if (activity == null) return;
        if (downloadDialog == null) {
            downloadDialog = new DownloadDialog(activity);
        }
        downloadDialog.setAnimationPath(animationSrc);
        if (activity == null) return;
        if (downloadDialog == null) {
            downloadDialog = new DownloadDialog(activity);
        }
        downloadDialog.setMessage(messageSrc);
    }

    public Uri resultUri = null;

    @Override
    public Uri getWallpaperUri() {
        return resultUri;
    }

    /**
     * Reports the finish-page event, then saves the bitmap. mImageView must hold a BitmapDrawable
     * here, because the cast and getBitmap depend on it.
     */
    public void showFinishPage() {
        Bundle bundle = androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("page", "blurry_finish_page"), new kotlin.Pair<>("blurry_complete", "complete"));
        EventReporter.reportEventBundle(MWApplication.instance, "blurryfinishPage_show", bundle);

        ToastUtil.cancelToast();
        // Uses the current millisecond time as a suffix, so each save gets a new name.
        outputName = "blurry_" + System.currentTimeMillis();
        BitmapDrawable drawable = (BitmapDrawable) mImageView.getDrawable();
        // The saved image's Uri is kept, so getWallpaperUri can return it after the finish page
        // appears.
        resultUri = BitmapSaver.saveBitmapToMediaStore(activity, drawable.getBitmap(), this.outputName, Bitmap.CompressFormat.JPEG);
        animateCorners(true);
        setMode(3);
    }

    public ObjectAnimator slideAnimator;

    public PremiumFuncUnlockDialog premiumDialog;

    /**
     * Resizes the card between the full screen and 70 percent of it over 500 ms. The corner radius
     * is set at once, to the dimension resource when zooming out and to zero when going back.
     */
    public void animateCorners(boolean zoomOut) {
        ValueAnimator cornerAnim;
        if (zoomOut) {
            // Animates 100 down to 70; the update listener divides each value by 100 to get the
            // scale.
            cornerAnim = ValueAnimator.ofFloat(100, 70).setDuration(500);
            mCardView.setRadius(activity.getResources().getDimension(2131165844));
        } else {
            cornerAnim = ValueAnimator.ofFloat(70, 100).setDuration(500);
            mCardView.setRadius(0.0f);
        }
        cornerAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            float scale = 1.0f;

            // Each frame sizes the card to scale times the screen width and height. For example,
            // value 85 gives scale 0.85, so on a 1080-pixel-wide screen the width becomes 918.
            @Override public void onAnimationUpdate(ValueAnimator animation) {
                scale = ((float) animation.getAnimatedValue()) / 100f;
                mCardView.getLayoutParams().width = (int) (scale * DeviceUtils.getScreenWidth(activity));
                mCardView.getLayoutParams().height = (int) (scale * DeviceUtils.getScreenHeight(activity));
                mCardView.requestLayout();
            }
        });
        cornerAnim.start();
    }

    /**
     * Slides the bottom bar by its own current height over 300 ms. If the bar has no height yet,
     * nothing moves.
     */
    public void slideBottomBar(boolean appear) {
        if (mBottomView == null) return;
        int height = mBottomView.getHeight();
        // Appearing runs from height to 0, and hiding runs from 0 to height.
        if (appear) {
            slideAnimator = new ObjectAnimator().ofFloat(mBottomView, "translationY", height, 0);
        } else {
            slideAnimator = new ObjectAnimator().ofFloat(mBottomView, "translationY", 0, height);
        }
        slideAnimator.setDuration(300);
        // The bar becomes visible when the slide-in starts, so the motion can be seen.
        slideAnimator.addListener(new Animator.AnimatorListener() {
            @Override public void onAnimationStart(Animator animation) {
                if (appear && mBottomView != null) {
                    mBottomView.setVisibility(View.VISIBLE);
                }
            }

            // On a slide-out, GONE is applied only at the end, so the bar is seen leaving. The
            // seek bar is hidden together with it.
            @Override public void onAnimationEnd(Animator animation) {
                if (!appear && mBottomView != null) {
                    mBottomView.setVisibility(View.GONE);
                    blurrySeekbar.setVisibility(View.GONE);
                }
            }

            @Override public void onAnimationCancel(Animator animation) {
            }

            @Override public void onAnimationRepeat(Animator animation) {
            }
        });
        slideAnimator.start();
    }
}
