/*
 * Drives the upload-crop screen: initView restores presenter state from the launching intent,
 * fixes the crop frame shape, shows the first selected picture and lists all selected pictures in
 * a horizontal strip. showMedia switches the crop view to another picture and its saved crop Info.
 * next runs a CropImageSaveTask for the current crop while a loading dialog shows, and
 * onSaveSuccess and onSaveFailed close that dialog or reuse it for an error message.
 */
package com.belbera.customizechanger.ui.activity.crop.impl;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.wallpaper.task.CropImageSaveTask;

import com.media.picker.bean.MediaInfo;
import com.belbera.customizechanger.R;
import com.belbera.customizechanger.ui.activity.crop.widget.cropimage.CropImageView;
import com.belbera.customizechanger.ui.activity.crop.widget.cropimage.Info;

import app.crop.MediaSelectionListener;
import app.crop.ToolbarInsetTask;
import app.crop2.CropSaveView;
import app.crop2.CropImageListView;
import dialogs.MessageDialog;
import app.mediapicker.MediaAdapter;
import app.request.ApiRequest;
import androidx.fragment.app.FragmentActivity;
import app.ui.toast.ToastSubscriber;
import ui.PresenterActivity;

public class CropUploadActivityView extends PresenterActivity<CropImageListView> implements CropSaveView {

    @BindView(R.id.toolbar)
    public ConstraintLayout mToolbar;

    @BindView(R.id.crop_view)
    public CropImageView mCropView;

    @BindView(R.id.recyclerview)
    public RecyclerView mRecyclerView;

    /**
     * position, selectedIndex and currentPosition are always set to the same index; selectedIndex
     * picks the saved Info and tags the save request.
     */
    public int position = 0;
    public int selectedIndex = 0;
    public MediaAdapter adapter = null;
    public MessageDialog loadingDialog = null;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_crop_upload;
    }

    @Override
    public void initView() {
        // Runs before the selected media list and saved Info are read below.
        presenter.restoreState(activity.getIntent().getExtras());
        mToolbar.post(new ToolbarInsetTask(this));
        mCropView.setMaxScale(3.0f);
        mCropView.setRotateEnable(false);
        mCropView.touchEnabled = true;
        mCropView.setBounceEnable(true);
        mCropView.setCropMargin(0);
        mCropView.setShowCropRect(true);
        mCropView.setCircle(false);
        // The frame ratio is fixed at 1242:2688 whatever picture is shown, with the frame outline
        // drawn and rotation off.
        mCropView.setCropRatio(1242, 2688);
        position = 0;
        selectedIndex = 0;
        currentPosition = 0;
        // A null or empty selection leaves the crop view without a picture; otherwise item 0 is
        // shown, with its saved crop state if one exists.
        if (presenter.getSelectedMedia() != null && !presenter.getSelectedMedia().isEmpty()) {
            MediaInfo mediaInfo = presenter.getSelectedMedia().get(selectedIndex);
            Info info = presenter.getInfo(selectedIndex);
            if (info != null) {
                mCropView.setRestoreInfo(info);
            }
            presenter.setMediaCrop(mCropView, mediaInfo);
        }
        // The adapter is built once and reused if initView runs again, but its listener is
        // replaced each time so it points at this view.
        if (adapter == null) {
            adapter = new MediaAdapter(presenter.getSelectedMedia());
        }
        adapter.listener = new MediaSelectionListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);
    }

    /** The position shown in the crop frame (the other version's tablet view reads it under this name). */
    public int currentPosition = 0;

    /** Hears the window's shape change; only the other version's tablet view registers it. */
    public final theme.ThemeManager.Listener themeListener = this::onThemeChanged;

    /** The window's shape changed (the other version's tablet view crops again then). */
    public void onThemeChanged(theme.ThemeManager themeManager) {
    }

    /** The window went into or out of multi-window mode. */
    public void onMultiWindowModeChanged(boolean inMultiWindow, android.content.res.Configuration newConfig) {
    }

    /** Shows the picture at this position in the crop frame, with the crop state kept for it if any. */
    public void showMedia(com.media.picker.bean.MediaLocalInfo media, int index) {
        // All three indices move together, so a later next saves under this index; media must be a
        // MediaInfo at runtime or the cast throws ClassCastException.
        position = index;
        selectedIndex = index;
        currentPosition = index;
        Info info = presenter.getInfo(index);
        if (info != null) {
            mCropView.setRestoreInfo(info);
        }
        presenter.setMediaCrop(mCropView, (MediaInfo) media);
    }

    @Override
    public void unbind() {
        // The theme listener is removed before the base class unbinds the views.
        theme.ThemeManager.getInstance().unregister(themeListener);
        super.unbind();
    }

    @OnClick
    public void back() {
        activity.finish();
    }

    @OnClick
    public void next() {
        ApiRequest<String> resultApiRequest = new CropImageSaveTask(mCropView);
        // The request is tagged crop_ plus the selected index, so the third picture gives crop_2.
        resultApiRequest.setParams(new StringBuilder("crop_").append(selectedIndex).toString(), false, false);
        resultApiRequest.execute(new ToastSubscriber<String>() {
            @Override
            public void onNext(String result) {
                // Success only tells the presenter to show its empty state; this callback does not
                // close the loading dialog.
                presenter.showEmpty();
            }

            @Override
            public void onStart() {
                super.onStart();
                // One dialog is created lazily and shared by the loading message here and the
                // failure message in onSaveFailed.
                if (loadingDialog == null) {
                    loadingDialog = new MessageDialog((FragmentActivity) activity);
                }
                loadingDialog.message = activity.getString(R.string.app_main_tip8);
                loadingDialog.show();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Dialog calls are skipped once the activity is finishing or destroyed, since its
                // window may already be gone.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                }
            }
        });
    }

    @Override
    public final void onSaveSuccess() {
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }

    @Override
    public final void onSaveFailed(String tip) {
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            if (loadingDialog == null) {
                loadingDialog = new MessageDialog((FragmentActivity) activity);
            }
            loadingDialog.message = tip;
            // The same dialog stays or becomes shown with the tip replacing the loading text,
            // rather than being dismissed.
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        }
    }
}
