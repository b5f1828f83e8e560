/*
 * Runs the photo-frame editing screen: a content area holding the picture, a horizontal function
 * menu, one bottom-sheet panel at a time, a color picker panel and a save button. initView clears
 * CustomizeManager's data, wires views and panels and starts the presenter. selectFunction makes a
 * panel current and shrinks content to fit above the sheet, and setEditMode toggles a locked
 * full-size preview. isScaled, currentPanel and baseScale decide where each scale animation starts
 * and ends. Saving draws content into a PNG stored through MediaStore and opens ResultActivity;
 * whether a save tap saves at once depends on the presenter's state and on downloadPending.
 */
package com.belbera.customizechanger.ui.activity.customize.photoframe.impl;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.appcompat.widget.FrameScaleAndContactUsRunnable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bytedance.R;
import com.belbera.customizechanger.manage.CustomizeManager;
import com.belbera.customizechanger.ui.activity.customize.photoframe.view.dragzoom.DragZoomView;
import com.belbera.customizechanger.ui.activity.customize.photoframe.view.round.RoundImageView;
import com.belbera.customizechanger.ui.activity.customize.result.ResultActivity;
import com.belbera.customizechanger.ui.dialog.PremiumFuncUnlockDialog;
import com.belbera.customizechanger.widget.MWCusBottomView;
import com.skydoves.colorpickerview.ColorPickerView;
import com.skydoves.colorpickerview.sliders.BrightnessSlideBar;

import ui.PresenterActivity;

import app.common.BitmapSaver;
import app.common.DeviceUtils;
import app.common.ToastUtil;

import app.customize.FrameBottomViewListener;
import customize.FrameColorListener;
import app.customize.FrameUnlockDialogListener;

import app.ui2.TwoButtonDialog;

import app.frame.MenuAdapter;
import app.frame.StickerType;


import app.player2.PlayerEventListener;
import app.player2.FramePresenter;

import app.packages.LoginChecker;

import app.frame2.BackgroundPanel;
import app.frame2.BlurPanel;
import app.frame2.FrameListPanel;
import app.frame2.FramePanel;
import app.frame2.FramePanelController;
import app.frame2.StickerPanelController;
import app.frame2.TextPanel;

public class FrameActivityView extends PresenterActivity<FramePresenter> implements PlayerEventListener {

    @BindView(2131362476)
    public ImageView mSave;
    @BindView(2131362455)
    public ImageView mBifBg;


    @BindView(2131362480)
    public ImageView mIvTime;

    @BindView(2131362477)
    public RoundImageView mIvSrc;

    @BindView(2131362387)
    public ViewGroup mEditView;

    @BindView(2131362045)
    public MWCusBottomView mBottomView;

    @BindView(R.id.content)
    public ConstraintLayout content;
    @BindView(2131362114)
    public ViewGroup mClTop;
    /**
     * Set by setEditMode; true means the preview state, with the drag-zoom view locked, the top
     * mask shown and the bars hidden.
     */
    public boolean isEditing = false;
    /**
     * Only onBackClicked reads this; while it is false, back finishes the activity with no exit
     * dialog.
     */
    public boolean hasUnsavedChanges = false;


    /**
     * Built on the first back press that needs it and reused after that.
     */
    public TwoButtonDialog exitDialog;

    /**
     * Scale of content with no panel open; selectFunction animates away from it and
     * restoreBaseScale back to it.
     */
    public float baseScale = 1f;
    /**
     * True while content is shrunk for an open panel, so selectFunction animates only on the first
     * panel choice and restoreBaseScale undoes it only once.
     */
    public boolean isScaled;
    /**
     * Pivot Y 0 pins the top edge, so content shrinks upward and frees room at the bottom. Each
     * run starts from the given value, so content jumps there first if it was elsewhere; both axes
     * run together for 200 ms.
     */
    public final void animateScale(float from, float to) {
        content.setPivotY(0f);

        PropertyValuesHolder pvhX =
                PropertyValuesHolder.ofFloat("scaleX", from, to);
        PropertyValuesHolder pvhY =
                PropertyValuesHolder.ofFloat("scaleY", from, to);

        ObjectAnimator animator =
                ObjectAnimator.ofPropertyValuesHolder(content, pvhX, pvhY);
        animator.setDuration(200);
        animator.start();
    }

    /**
     * Order matters: an open color panel is only closed; otherwise, with no unsaved changes the
     * activity finishes, and only then is the exit dialog shown.
     */
    public final void onBackClicked() {
        if (mFrameColorPannel.getVisibility() == View.VISIBLE) {
            hideColorPanel();
            return;
        }

        if (!hasUnsavedChanges) {
            activity.finish();
            return;
        }
        if (exitDialog == null) {
            TwoButtonDialog dialog = new TwoButtonDialog(activity);
            dialog.listener = new ExitListener(this);
            exitDialog = dialog;
        }

        exitDialog.show();
    }

    @BindView(2131362221)
    public DragZoomView mDragZoomView;

    /**
     * Switches between the preview state (edit true) and the editing state; if the color panel is
     * showing, the call only closes it and returns.
     */
    public final void setEditMode(boolean edit) {
        isEditing = edit;

        if (mFrameColorPannel.getVisibility() == View.VISIBLE) {
            hideColorPanel();
            return;
        }


        if (edit) {
            // Starts from the scale selectFunction shrank to: 1 minus the screen share of the 54
            // dp bar, navigation bar and panel. If dpToPx gives 162, the navigation bar is 126,
            // the panel 600 and the screen 2340, then 1 - 888/2340 ≈ 0.62, which animates back to
            // 1. With no panel, baseScale is used.
            float to = baseScale;
            if (currentPanel != null) {
                float toolbarPx = DeviceUtils.dpToPx(activity, 52 + 2);
                float navPx = getNavBarHeight();
                float panelPx = currentPanel.getPanelHeight();
                to = 1f - (toolbarPx + navPx + panelPx) / (float) DeviceUtils.getScreenHeight(activity);
            }
            animateScale(to, 1f);
            hideTopBar(true);
            resetTextPanel();
            hideBottomSheet(true);
            stickerPanel.setVisibleState(true);
            blurPanel.setVisibleState(true);
            mDragZoomView.locked = true;
            mDragZoomView.invalidate();
            mEditView.setVisibility(View.GONE);
            mIvTime.setVisibility(View.VISIBLE);

            // 在编辑模式下：事件分发也要禁用
            mTopMask.setVisibility(View.VISIBLE);
        } else {
            // Leaving preview restores the open panel and its sheet; with no panel chosen yet, the
            // text view is made non-editable instead.
            if (currentPanel != null) {
                currentPanel.setPanelVisible(true);
                showBottomSheet();
            } else {
                textPanel.editor.textView.setEditable(false);
            }
            mEditView.setVisibility(View.VISIBLE);
            mIvTime.setVisibility(View.INVISIBLE);
            mDragZoomView.locked = false;
            mDragZoomView.invalidate();

            mTopMask.setVisibility(View.GONE);

            showTopBar(true);
            // Mirrors the entry branch: content shrinks from full size back to the panel-fitting
            // scale, or to baseScale when no panel is open.
            float to = baseScale;
            if (currentPanel != null) {
                float toolbarPx = DeviceUtils.dpToPx(activity, 52 + 2);
                float navPx = getNavBarHeight();
                float panelPx = currentPanel.getPanelHeight();
                to = 1f - (toolbarPx + navPx + panelPx) / (float) DeviceUtils.getScreenHeight(activity);
            }
            animateScale(1f, to);

        }
    }

    /**
     * Covers the edit area while previewing; a tap on it leaves preview mode.
     */
    @BindView(2131363013)
    public View mTopMask;

    /**
     * Shared handler for the bound ids; each listener set up by the view binding forwards here,
     * and the view id picks the action.
     */
    @OnClick({2131362476, 2131363013, 2131362454, 2131362326, 2131362129, 2131362470})
    public void click(View view) {
        switch (view.getId()) {
            case 2131362129:
                hideColorPanel();
                break;
            case 2131362454:
                onBackClicked();
                break;
            case 2131362470:
                setEditMode(!isEditing);
                break;
            case 2131362476: {
                // The download click is logged before any check, so it is recorded even when
                // nothing is saved.
                Bundle params = new Bundle();
                params.putString("page", "frame");
                LoginChecker.trackEvent(params, "download_button_click");

                // While presenter.isEnded() is false and nothing is pending, a presenter that is
                // neither muted nor playing is only reset; otherwise the unlock dialog opens with
                // adMode 0. Once isEnded() is true or downloadPending is set, the image is saved
                // at once.
                if (!presenter.isEnded() && !downloadPending) {
                    if (!presenter.isMuted() && !presenter.isPlaying()) {
                        presenter.reset();
                        break;
                    }

                    PremiumFuncUnlockDialog dialog = new PremiumFuncUnlockDialog(activity);
                    premiumDialog = dialog;
                    dialog.adMode = 0;
                    dialog.listener = new FrameUnlockDialogListener(this);
                    dialog.show();
                    break;
                }
                // Cleared before saving, so the next tap goes through the checks again unless
                // onPlaybackEnded sets it anew.
                downloadPending = false;
                saveAndShowResult();
                break;
            }
            case 2131363013:
                setEditMode(false);
                break;
            default:
                break;
        }
    }

    @BindView(2131362044)
    public View mBottomSheetLayout;

    @BindView(2131362128)
    public View mFrameColorPannel;

    @BindView(2131362125)
    public ColorPickerView mColorPick;

    @BindView(2131362052)
    public BrightnessSlideBar mBrightnessSlideBar;
    @BindView(2131362332)
    public RecyclerView mBottomMenu;
    /**
     * Filled from presenter.getQueue() in initView.
     */
    public MenuAdapter adapter;

    public FramePanelController roundCornerPanel;
    /**
     * Panel picked last by selectFunction; null until the first pick, and kept unchanged when
     * selectFunction gets a type it does not map.
     */
    public FramePanel currentPanel;
    public FrameListPanel framePanel;
    public BackgroundPanel backgroundPanel;


    public TextPanel textPanel;
    public BlurPanel blurPanel;
    public StickerPanelController stickerPanel;

    @Override
    public final int getLayoutId() {
        return 2131558446;
    }

    /**
     * Holds the last unlock dialog opened from the save button; each such tap builds a new one.
     */
    public PremiumFuncUnlockDialog premiumDialog;


    /**
     * Clears CustomizeManager's source, cache and result so no earlier data carries into this
     * screen. It then wires views, panels and listeners, and only at the end calls play and then
     * prepare on the presenter.
     */
    @Override
    public final void initView() {
        CustomizeManager customizeManager = CustomizeManager.getInstance();
        customizeManager.source = null;
        customizeManager.cache.clear();
        customizeManager.result = null;
        // The cast requires mClTop's layout params to be ConstraintLayout.LayoutParams; any other
        // parent type throws ClassCastException.
        ViewGroup.MarginLayoutParams lp = (ConstraintLayout.LayoutParams) mClTop.getLayoutParams();
        lp.topMargin = DeviceUtils.getStatusBarHeight(activity);
        mClTop.setLayoutParams(lp);

        presenter.setListener(new callbacks.CallbackAdapter(this, 8));
        mEditView.setVisibility(View.VISIBLE);
        mIvTime.setVisibility(View.INVISIBLE);


        // The callback reads stickerPanel, which is assigned further down in this method, so it
        // must not fire before initView has finished.
        mDragZoomView.operationListener = new PhotoFrameHost() {
            public void hideStickerDeleteView() {
                stickerPanel.stickerView.setEditing(false);
            }
        };

        adapter = new MenuAdapter(new ai.mirror.DispatchListener(this, 1));
        mBottomMenu.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        mBottomMenu.setAdapter(adapter);
        adapter.submitList(presenter.getQueue());
        // Both runnables are posted, so they run on a later pass of the UI thread rather than
        // during initView.
        mBottomMenu.post(new app.dispatch.ActionRunnable(this, 10));
        mBottomView.post(new runnables.WorkDispatcher(this, 8));
        mBottomView.setOnClickListener(new FrameBottomViewListener(this));
        // Keep the color panel above the navigation bar
        if (DeviceUtils.hasNavigationBar(activity)) {
            // The height is added to the existing bottom padding, so running this block twice
            // would add it twice.
            int navigationBarHeight = DeviceUtils.getNavigationBarHeight(activity);
            mFrameColorPannel.setPadding(
                    mFrameColorPannel.getPaddingLeft(),
                    mFrameColorPannel.getPaddingTop(),
                    mFrameColorPannel.getPaddingRight(),
                    mFrameColorPannel.getPaddingBottom() + navigationBarHeight);
        }



        // Each panel is built with this screen; selectFunction later picks among these six.
        stickerPanel = new StickerPanelController(this);
        blurPanel = new BlurPanel(this);
        backgroundPanel = new BackgroundPanel(this);
        roundCornerPanel = new FramePanelController(this);
        framePanel = new FrameListPanel(this);
        textPanel = new TextPanel(this);

        mColorPick.setColorListener(new FrameColorListener(this));

        // Link the brightness slider and the color picker to each other
        mColorPick.attachBrightnessSlider(mBrightnessSlideBar);
        // The slider takes the picker's preference name only when one is set, so the two then
        // share the same name.
        if (mColorPick.getPreferenceName() != null) {
            mBrightnessSlideBar.setPreferenceName(mColorPick.getPreferenceName());
        }

        Drawable palette = androidx.core.content.ContextCompat.getDrawable(activity, 2131231053);
        mColorPick.setPaletteDrawable(palette);


        // Posted like the runnables above, so it runs after initView returns.
        content.post(new FrameScaleAndContactUsRunnable(this, 12));
        presenter.play();
        presenter.prepare();
    }

    public final void resetTextPanel() {
        textPanel.editor.textView.setEditable(true);
    }

    /**
     * Returns 0 when the device reports no navigation bar, so the scale math leaves it out.
     */
    public final float getNavBarHeight() {
        return DeviceUtils.hasNavigationBar(activity)
                ? DeviceUtils.getNavigationBarHeight(activity)
                : 0f;
    }
    /**
     * 54 dp, the same value setEditMode writes inline as 52 + 2.
     */
    private static final int BOTTOM_SHEET_HEIGHT_DP = 52 + 2;
    /**
     * Undoes the shrink done by selectFunction. currentPanel is non-null whenever isScaled is
     * true, because selectFunction sets isScaled only with a current panel. The start scale is
     * recomputed from the panel's current height, so it matches selectFunction's end value only if
     * that height has not changed.
     */
    public final void restoreBaseScale() {
        if (!isScaled) return;
        isScaled = false;

        float toolbarPx = DeviceUtils.dpToPx(activity, BOTTOM_SHEET_HEIGHT_DP);
        float navPx = getNavBarHeight();
        float panelPx = currentPanel.getPanelHeight();

        float sheetTotalPx = toolbarPx + navPx + panelPx;

        float screenH = DeviceUtils.getScreenHeight(activity);
        float sheetRatio = sheetTotalPx / screenH;

        float newScale = 1f - sheetRatio;

        animateScale(newScale, baseScale);
    }
    /**
     * The type must be one of the six mapped below, or a panel must already be current, since
     * currentPanel.apply() has no null check. The method then logs named panels, swaps the menu
     * for the titled bottom view and hides the top bar with animation before applying the panel.
     */
    public final void selectFunction(StickerType function) {
        if (function == StickerType.BACKGROUND) {
            currentPanel = backgroundPanel;
        } else if (function == StickerType.ROUNDCORNER) {
            currentPanel = roundCornerPanel;
        } else if (function == StickerType.FRAME) {
            currentPanel = framePanel;
        } else if (function == StickerType.TEXT) {

            currentPanel = textPanel;
        } else if (function == StickerType.GAUSSIAN_BLUR) {
            currentPanel = blurPanel;
        } else if (function == StickerType.STICKER) {
            currentPanel = stickerPanel;
        }



        String name = LoginChecker.getFunctionName(currentPanel);
        if (!TextUtils.isEmpty(name)) {
            Bundle params = new Bundle();
            params.putString("function", name);
            LoginChecker.trackEvent(params, "frame_function_click");
        }


        showBottomMenu(false);

        mBottomView.setCenterText(function.titleResId);
        hideTopBar(false);

        currentPanel.apply();


        showBottomSheet();
        // 面板弹出后再计算高度和缩放
        if (!isScaled && currentPanel != null) {
            isScaled = true;
            // Starts from baseScale and ends at the same 1 - sheet/screen value used in
            // setEditMode.
            float from = baseScale;
            float toolbarPx = DeviceUtils.dpToPx(activity, BOTTOM_SHEET_HEIGHT_DP);
            float navPx = getNavBarHeight();
            float panelPx = currentPanel.getPanelHeight();
            float sheetTotalPx = toolbarPx + navPx + panelPx;
            float screenH = DeviceUtils.getScreenHeight(activity);
            float to = 1f - sheetTotalPx / screenH;
            animateScale(from, to);
        }
    }


    /**
     * Set by onPlaybackEnded and consumed by the save click, which then saves without the unlock
     * dialog.
     */
    public boolean downloadPending = false;

    /**
     * Locks the drag-zoom view, then draws content at its current size over white, so transparent
     * parts come out white in the PNG. View.draw skips content's own scaleX and scaleY, so the
     * capture is full size even while a panel has shrunk it. Bitmap.createBitmap throws if content
     * has zero width or height.
     */
    public final void saveAndShowResult() {
        mDragZoomView.locked = true;

        mDragZoomView.invalidate();

        ToastUtil.cancel();
        Activity context = activity;
        int width = content.getWidth();
        int height = content.getHeight();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        content.layout(0, 0, width, height);
        content.draw(canvas);
        // The name adds the current time in milliseconds, so repeated saves get distinct names
        // unless they fall in the same millisecond.
        Uri uri = BitmapSaver.saveBitmapToMediaStore(
                context,
                bitmap,
                "frame" + System.currentTimeMillis(),
                Bitmap.CompressFormat.PNG
        );

        // The returned uri goes to ResultActivity under the key "uri", and the finish-page event
        // is logged only after the activity has been started.
        Intent intent = new Intent(activity, ResultActivity.class);
        intent.putExtra("uri", uri);
        activity.startActivity(intent);


        Bundle params = new Bundle();
        params.putString("page", "frame_finish_page");
        params.putString("frame_complete", "complete");
        LoginChecker.trackEvent(params, "framefinishPage_show");
    }

    /**
     * Pauses the presenter after the base class has unbound.
     */
    @Override
    public final void unbind() {
        super.unbind();
        presenter.pause();
    }

    /**
     * Lets the next save tap skip the presenter checks and save at once.
     */
    @Override
    public final void onPlaybackEnded() {
        downloadPending = true;
    }

    /**
     * Saves and opens the result page right away.
     */
    @Override
    public final void onPlaybackError() {
        saveAndShowResult();
    }


    /**
     * Does nothing if already gone; force skips the animation. selectFunction hides with
     * animation, and setEditMode hides with force.
     */
    public final void hideTopBar(boolean force) {
        if (mClTop.getVisibility() == View.GONE) return;
        if (!force) mClTop.startAnimation(getTopBarAnimation(false));
        mClTop.setVisibility(View.GONE);
    }

    public final void showTopBar(boolean force) {
        if (mClTop.getVisibility() == View.VISIBLE) return;
        if (!force) mClTop.startAnimation(getTopBarAnimation(true));
        mClTop.setVisibility(View.VISIBLE);
    }

    public Animation topBarInAnim, topBarOutAnim;

    /**
     * Loads each animation once, caches it and fixes its duration at 100 ms.
     */
    public final Animation getTopBarAnimation(boolean in) {
        if (in) {
            if (topBarInAnim == null) {
                topBarInAnim = AnimationUtils.loadAnimation(activity, 2130771992);
                topBarInAnim.setDuration(100);
            }
            return topBarInAnim;
        } else {
            if (topBarOutAnim == null) {
                topBarOutAnim = AnimationUtils.loadAnimation(activity, 2130771993);
                topBarOutAnim.setDuration(100);
            }
            return topBarOutAnim;
        }
    }

    /**
     * Same pattern as hideTopBar; setEditMode calls it with force, so entering preview hides the
     * sheet without animation.
     */
    public final void hideBottomSheet(boolean force) {
        if (mBottomSheetLayout.getVisibility() == View.GONE) return;
        if (!force) mBottomSheetLayout.startAnimation(getBottomSheetAnimation(false));
        mBottomSheetLayout.setVisibility(View.GONE);

    }

    public Animation bottomSheetInAnim, bottomSheetOutAnim;

    /**
     * Cached 200 ms animations that the color panel also uses, so one Animation object may run on
     * both views.
     */
    public final Animation getBottomSheetAnimation(boolean in) {
        if (in) {
            if (bottomSheetInAnim == null) {
                bottomSheetInAnim = AnimationUtils.loadAnimation(activity, 2130771980);
                bottomSheetInAnim.setDuration(200);
            }
            return bottomSheetInAnim;
        } else {
            if (bottomSheetOutAnim == null) {
                bottomSheetOutAnim = AnimationUtils.loadAnimation(activity, 2130771981);
                bottomSheetOutAnim.setDuration(200);
            }
            return bottomSheetOutAnim;
        }
    }

    /**
     * Unlike the other hide methods it does not check visibility first; onBackClicked and
     * setEditMode check before calling, while the 2131362129 click case calls it directly.
     */
    public final void hideColorPanel() {
        mFrameColorPannel.startAnimation(getBottomSheetAnimation(false));
        mFrameColorPannel.setVisibility(View.GONE);
    }

    /**
     * Does nothing when already visible; otherwise it hides the color panel without animation, so
     * the two never show together, and slides the sheet in.
     */
    public final void showBottomSheet() {
        if (mBottomSheetLayout.getVisibility() == View.VISIBLE)
            return;
        mFrameColorPannel.setVisibility(View.GONE);
        mBottomSheetLayout.startAnimation(getBottomSheetAnimation(true));
        mBottomSheetLayout.setVisibility(View.VISIBLE);
    }

    /**
     * true shows the function menu and save button and hides the bottom view; false does the
     * reverse.
     */
    public final void showBottomMenu(boolean isShow) {
        if (isShow) {
            mBottomMenu.setVisibility(View.VISIBLE);
            mBottomView.setVisibility(View.GONE);
            mSave.setVisibility(View.VISIBLE);
        } else {
            mBottomMenu.setVisibility(View.GONE);
            mBottomView.setVisibility(View.VISIBLE);
            mSave.setVisibility(View.GONE);
        }
    }

    /**
     * Listener of the exit dialog: its ok button (app.telbelio.ClickDispatcher kind 2) goes back to
     * MainActivity through outer's activity.
     */
    public static final class ExitListener implements TwoButtonDialog.DialogListener {
        public final FrameActivityView outer;

        public ExitListener(FrameActivityView outer) {
            this.outer = outer;
        }
    }

    /**
     * The drag-zoom view's operation listener; DragZoomView reaches the screen's presenter through
     * view.
     */
    public abstract class PhotoFrameHost implements DragZoomView.StickerOperationListener {
        public final FrameActivityView view = FrameActivityView.this;
    }
}
