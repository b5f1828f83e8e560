/*
 * Drives the result screen for its presenter. initView wires the bottom bar and sizes the
 * presenter's bitmap, then loads it with rounded corners, and the remaining methods answer the
 * StickerPositionView calls. Two dialogs are created lazily and reused. The setting dialog writes
 * the chosen type into selectedType, which getSelectedPosition reports. The download dialog is
 * shown by showSticker and updated by setTarget, and it is dismissed when clearSelection's task
 * emits or on unbind.
 */
package com.belbera.customizechanger.ui.activity.customize.result.impl;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.ads2.ProgressCallback;
import app.common.DeviceUtils;
import app.sticker.view.StickerDetailView;
import app.sticker.view.StickerPositionView;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import app.ui.toast.ToastSubscriber;
import com.bumptech.glide.request.RequestOptions;
import app.ui.result2.BottomPaddingUpdater;
import app.ui.result2.BottomViewListener;
import app.wallpaper.task.DelayedVoidTask;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.belbera.customizechanger.R;
import com.belbera.customizechanger.ui.dialog.DownloadDialog;
import com.belbera.customizechanger.ui.dialog.SettingWallpaperDialog;
import com.belbera.customizechanger.widget.MWCusBottomView;

import ui.PresenterActivity;

/**
 * The result activity view.
 */

public class ResultActivityView extends PresenterActivity<StickerDetailView> implements StickerPositionView {
    @BindView(R.id.detail_src)
    public ImageView src;
    @BindView(R.id.result_bottom_view)
    public MWCusBottomView mBottomView;
    /**
     * Holds the last value reported by the setting dialog's progress callback; it starts at 1.
     */
    public int selectedType = 1;
    public DelayedVoidTask downloadTask = null;
    public SettingWallpaperDialog settingDialog = null;
    public DownloadDialog downloadDialog = null;

    @Override
    public final int getLayoutId() {
        return 2131558465;
    }

    /**
     * Show setting dialog
     */
    public final void showSettingDialog() {
        if (settingDialog == null) {
            settingDialog = new SettingWallpaperDialog(activity);
        }
        // The listener is replaced on every call, so only the newest callback is active. refresh
        // runs after the value is stored, so reads through getSelectedPosition see the new choice.
        settingDialog.listener = new ProgressCallback() {
            @Override
            public void cancel() {
            }

            @Override
            public void onProgress(int p) {
                selectedType = p;
                presenter.refresh();
            }
        };
        settingDialog.show();
    }

    @Override
    public final void unbind() {
        // Any dialog still showing is dismissed before the base class unbinds.
        if (downloadDialog != null && downloadDialog.isShowing()) {
            downloadDialog.dismiss();
        }
        if (settingDialog != null && settingDialog.isShowing()) {
            settingDialog.dismiss();
        }
        super.unbind();
    }

    @Override
    public final void initView() {
        // The padding update is posted, so it runs later from the main thread's queue rather than
        // inside initView.
        mBottomView.post(new BottomPaddingUpdater(this));
        mBottomView.setOnClickListener(new BottomViewListener(this));
        presenter.init();

        int screenWidth = DeviceUtils.getScreenWidth(activity);
        int screenHeight = DeviceUtils.getScreenHeight(activity);
        mBottomView.setLeftIcon(2131231495);
        mBottomView.setRightIcon(2131231506);
        mBottomView.setCenterIcon(2131231505);
        mBottomView.setCenterText(2131886573);
        src.setImageBitmap(presenter.getBitmap());
        ViewGroup.LayoutParams params = src.getLayoutParams();
        int width = params.width;
        float widthRatio = (float) width / screenWidth;
        int height = params.height;
        float heightRatio = (float) height / screenHeight;
        // The side with the larger share of the screen stays fixed and the other side is scaled by
        // that share. For example, 300x600 params on a 1080x1920 screen give ratios 0.278 and
        // 0.3125. The width then becomes (int)(0.3125*300) = 93 and the height stays 600.
        if (widthRatio > heightRatio) {
            params.height = (int) (widthRatio * height);
        } else {
            params.width = (int) (heightRatio * width);
        }
        src.setLayoutParams(params);

        // Glide loads the same bitmap again with a 10 dp corner transform, which replaces the
        // plain bitmap set above.
        RoundedCorners corners = new RoundedCorners(DeviceUtils.dpToPx(activity, 10.0F));
        RequestBuilder<Drawable> requestBuilder = Glide
                .with(activity)
                .load(presenter.getBitmap());

        requestBuilder.apply(new RequestOptions().transform(corners))
                .into(src);
    }

    @OnClick
    public void click(View view) {
        int id = view.getId();
        // Only the close button is handled; any other id is ignored.
        if (id == R.id.close_btn) {
            presenter.hideLoading();
        }
    }

    @Override
    public final int getSelectedPosition() {
        return selectedType;
    }

    @Override
    public final void clearSelection() {
        // One task is reused across calls, and a still-active subscription is cancelled before the
        // task runs again.
        if (downloadTask == null) {
            downloadTask = new DelayedVoidTask();
        }
        if (downloadTask.subscription != null && !downloadTask.subscription.isUnsubscribed()) {
            downloadTask.cancel();
        }
        downloadTask.setParam(2);
        downloadTask.execute(new ToastSubscriber() {
            @Override
            public void onNext(Object response) {
                if (downloadDialog != null) {
                    downloadDialog.dismiss();
                }
            }
        });
    }

    /**
     * Show download dialog
     *
     * @param text The explain name
     */
    @Override
    public final void showSticker(String text, boolean showText) {
        // Nothing happens without an activity. The text goes into the message field, and also into
        // the text view if the dialog already has one. Progress is reset to 0 and hidden before
        // the dialog is shown.
        if (activity == null) return;
        if (downloadDialog == null)
            downloadDialog = new DownloadDialog(activity);

        downloadDialog.setAnimationPath("lottie/loading_download.json");
        downloadDialog.message = text;
        TextView tvMsg = downloadDialog.tvMsg;
        if (tvMsg != null) {
            tvMsg.setText(text);
        }
        downloadDialog.setProgress(0);
        downloadDialog.setShowProgress(false);
        downloadDialog.show();
    }

    /**
     * Update the download dialog's animation and message
     *
     * @param path  The lottie path
     */
    @Override
    public final void setTarget(int srcId, String path) {
        // Only the animation and message change; the dialog is neither shown nor hidden here.
        if (activity == null) return;
        if (downloadDialog == null)
            downloadDialog = new DownloadDialog(activity);
        downloadDialog.setAnimationPath(path);
        downloadDialog.setMessage(srcId);
    }
}
