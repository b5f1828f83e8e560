package com.applovin.exoplayer2.ui;

import app.upload.UploadMaterialPresenter;
import app.wallpaper.detail.ImageDownloadPresenter;

import com.base.aicreater.module.baby.impl.BabyPredictionView;
import com.belbera.customizechanger.R;
import com.belbera.customizechanger.ui.activity.mine.portfolio.impl.MinePortFolioActivityView;
import com.belbera.customizechanger.widget.MWToolbar;

import v3.BabyPreGuideDialog;

/**
 * Compiler-merged runnables: kind picks the branch and the cast of owner. Holds the kinds its
 * callers post.
 */
public final class ScreenActionRunnable implements Runnable {
    public final Object owner;
    public final int kind;

    public ScreenActionRunnable(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 7: {
                // Posted 100 ms after the baby page resumes while its guide is still unseen: the
                // guide overlay opens with the page's anchor as its spotlight.
                BabyPredictionView view = (BabyPredictionView) owner;
                if (!view.fragment.isAdded()) {
                    return;
                }
                BabyPreGuideDialog dialog = new BabyPreGuideDialog();
                dialog.anchorView = view.getViewBinding().ivDad;
                // Next leads to steps 2 and 3; skip, or next on the last step, ends the guide for good.
                dialog.onNextClick = new app.baby.prediction.RandomViewBinder(dialog, view);
                dialog.onSkipClick = () -> {
                    guide.GuideSettings.Companion.getInstance().putBoolean2("key_is_baby_prediction_showed_guide", false);
                    return kotlin.Unit.INSTANCE;
                };
                view.guideDialog = dialog;
                dialog.show(view.fragment.getChildFragmentManager(), "BabyPreGuideDialog");
                break;
            }
            case 11:
                // The toolbar's delete item of a portfolio not yet reviewed (audit status 0) asks
                // to remove it.
                ((MinePortFolioActivityView) owner).showConfirmDialog(0);
                break;
            case 12:
                // The toolbar's edit item of an approved portfolio (audit status 1) asks to make
                // it private.
                ((MinePortFolioActivityView) owner).showConfirmDialog(1);
                break;
            case 13:
                // The upload thread: uploads the chosen paths in sequence from the first one.
                ((UploadMaterialPresenter) owner).setProgress(0);
                break;
            case 15:
                // Posted 350 ms after a saved picture checks out.
                ((ImageDownloadPresenter) owner).getView().showDownloadMessage(
                        "lottie/loading_download_success.json", R.string.operate_download_success);
                ((ImageDownloadPresenter) owner).getView().dismissDownloadDialogDelayed();
                break;
            case 16:
                // Posted after setMenu: lays the toolbar out again with its new menu items.
                ((MWToolbar) owner).requestLayout();
                break;
            default:
                break;
        }
    }
}
